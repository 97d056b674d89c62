package org.dalbevo.database;

/**
 * A market symbol: its name and the exchange it trades on.
 */
public class MarketSymbol {

    private String name;
    private String exchange;

    /**
     * Neither argument is checked, so a null name or exchange is stored as given.
     */
    public MarketSymbol(String symbolName, String symbolExchange) {
        this.name = symbolName;
        this.exchange = symbolExchange;
    }

    public String getName() {
        return name;
    }

    public String getExchange() {
        return exchange;
    }
}
