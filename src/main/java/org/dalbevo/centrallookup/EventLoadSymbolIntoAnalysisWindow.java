package org.dalbevo.centrallookup;

import org.dalbevo.database.MarketSymbol;

/**
 * This class is used to set the symbol in the central lookup active.
 * So in other parts of the application we know what symbol has been changed/set
 * to active.
 * 
 */
public class EventLoadSymbolIntoAnalysisWindow {

    private MarketSymbol symbol;

    /**
     * Stores the given symbol as is.
     */
    public EventLoadSymbolIntoAnalysisWindow(MarketSymbol symbol) {
        this.symbol = symbol;
    }

    /**
     * Builds a new MarketSymbol from name and exchange.
     */
    public EventLoadSymbolIntoAnalysisWindow(String symbolName, String symbolExchange) {
        this.symbol = new MarketSymbol(symbolName, symbolExchange);
    }

    public MarketSymbol getSymbol() {
        return symbol;
    }
}
