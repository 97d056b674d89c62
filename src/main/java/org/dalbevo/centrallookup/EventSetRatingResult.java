package org.dalbevo.centrallookup;

import org.dalbevo.database.MarketSymbol;

/**
 * This class is used to store and move a rating in the dalbevo application.
 * 
 */
public class EventSetRatingResult {

    public MarketSymbol symbol;
    public Double ratingValue;

    /**
     * The symbol is stored as given.
     */
    public EventSetRatingResult(MarketSymbol symbol, Double ratingValue) {
        this.symbol = symbol;
        this.ratingValue = ratingValue;
    }

    /**
     * Builds a new MarketSymbol from name and exchange.
     */
    public EventSetRatingResult(String symbolName, String symbolExchange, Double ratingValue) {
        this.symbol = new MarketSymbol(symbolName, symbolExchange);
        this.ratingValue = ratingValue;
    }
}
