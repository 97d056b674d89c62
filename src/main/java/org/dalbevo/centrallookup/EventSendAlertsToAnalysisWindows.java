package org.dalbevo.centrallookup;

import java.util.List;

import org.dalbevo.database.MarketSymbol;

/**
 * This class is used to show alerts on a chart.
 * You have to provide, the list of alerts and the symbol to which the alerts are related.
 * 
 */
public class EventSendAlertsToAnalysisWindows {
    /**
     * Follows the alert list only at construction; setHasData can later make it disagree with the
     * list.
     */
    private Boolean hasData = Boolean.FALSE;
    private MarketSymbol symbol;
    private List<EventSetAlertResult> alerts;

    public EventSendAlertsToAnalysisWindows(MarketSymbol symbol, List<EventSetAlertResult> alerts) {
        this.alerts = alerts;
        this.symbol = symbol;
        // A null or empty list counts as no alerts.
        if (alerts != null && !alerts.isEmpty()) {
            hasData = Boolean.TRUE;
        } else {
            hasData = Boolean.FALSE;
        }
    }

    public List<EventSetAlertResult> getAlerts() {
        // May be null when the event was created without alerts.
        return alerts;
    }

    public Boolean hasAlerts() {
        return hasData;
    }

    public void setHasData(Boolean hasData) {
        this.hasData = hasData;
    }

    public void setSymbol(MarketSymbol symbol) {
        this.symbol = symbol;
    }

    public MarketSymbol getSymbol() {
        return symbol;
    }
}
