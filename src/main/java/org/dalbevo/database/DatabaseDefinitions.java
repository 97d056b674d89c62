package org.dalbevo.database;

/**
 * Definitions shared with the database.
 */
public class DatabaseDefinitions {

    /**
     * The kind of an alert's price: a trade price to buy or sell at, or a stop loss.
     */
    public enum TransactionType {
        /**
         * Reordering these constants changes their ordinal values and the order values() returns
         * them in.
         */
        BUY, SELL, STOP_LOSS
    }
}
