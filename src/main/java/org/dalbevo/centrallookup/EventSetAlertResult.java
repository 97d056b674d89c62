/*
 * Holds one price alert for a market symbol: price, transaction type, currency, expiry date and
 * creation date. Symbol, price and type can be changed later through setters, while currency, the
 * dates and triggered stay as the constructor set them.
 */
package org.dalbevo.centrallookup;

import java.util.Calendar;
import java.util.Currency;
import java.util.Date;

import org.dalbevo.database.DatabaseDefinitions;
import org.dalbevo.database.MarketSymbol;

/**
 * This class is used to store alerts.
 * This class is used in every part of the application.
 * Like charts watchlists etc. These only allow one alert to be set.
 * 
 */
public class EventSetAlertResult {

    private MarketSymbol symbol;
    private Double price;
    private DatabaseDefinitions.TransactionType type;
    private Currency currency;
    private Date creationDate;
    private Date expDate;
    /**
     * Set only by the seven-argument constructor and stays null otherwise.
     */
    private String triggered;

    /**
     * Stamps the creation date with the current time from the default Calendar and leaves
     * triggered null.
     */
    public EventSetAlertResult(MarketSymbol symbol, Double price, DatabaseDefinitions.TransactionType type, Currency currency, Date expDate) {
        this.symbol = symbol;
        this.price = price;
        this.type = type;
        this.currency = currency;
        this.expDate = expDate;
        creationDate = Calendar.getInstance().getTime();
    }

    /**
     * Takes the creation date and triggered value as given instead of using the current time, so a
     * rebuilt alert keeps its earlier creation time; a null createdDate makes getCreatedDate
     * return null.
     */
    public EventSetAlertResult(MarketSymbol symbol, Double price, DatabaseDefinitions.TransactionType type, Currency currency, Date expDate, Date createdDate, String triggered) {
        this.symbol = symbol;
        this.price = price;
        this.type = type;
        this.currency = currency;
        this.expDate = expDate;
        this.creationDate = createdDate;
        this.triggered = triggered;
    }

    public MarketSymbol getSymbol() {
        return symbol;
    }

    public void setSymbol(MarketSymbol symbol) {
        this.symbol = symbol;
    }

    public Double getPrice() {
        return price;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public DatabaseDefinitions.TransactionType getType() {
        return type;
    }

    public void setType(DatabaseDefinitions.TransactionType type) {
        this.type = type;
    }

    public Date getCreatedDate() {
        return creationDate;
    }
}
