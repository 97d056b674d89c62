/*
 * Wraps one MarketSymbol, given directly or built from a name and exchange; the field is public,
 * so callers may read or replace it directly.
 */
package org.dalbevo.centrallookup;

import org.dalbevo.database.MarketSymbol;

public class EventNewStockSelected {
    public MarketSymbol symbol;

    public EventNewStockSelected(MarketSymbol symbol) {
        this.symbol = symbol;
    }

    public EventNewStockSelected(String symbolName, String symbolExchange) {
        this.symbol = new MarketSymbol(symbolName, symbolExchange);
    }

    public MarketSymbol getSymbol() {
        return symbol;
    }
}
