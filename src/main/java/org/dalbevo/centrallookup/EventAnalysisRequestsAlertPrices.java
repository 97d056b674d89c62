package org.dalbevo.centrallookup;

import org.dalbevo.database.MarketSymbol;

/**
 * This class is called to request trade prices and a stop loss.
 * 
 */
public class EventAnalysisRequestsAlertPrices {

    private MarketSymbol symbol;

    public MarketSymbol getSymbol() {
        return symbol;
    }

    /**
     * Carries the symbol for which prices are requested.
     */
    public EventAnalysisRequestsAlertPrices(MarketSymbol symbol) {
        this.symbol = symbol;
    }
}
