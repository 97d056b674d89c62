package org.dalbevo.centrallookup;

import java.util.List;

/**
 * This class is called from the database interface to send a list of alerts to the watchlists interface.
 * 
 */
public class EventSendAlertsToWatchlists {

    private List<EventSetAlertResult> alerts;

    public EventSendAlertsToWatchlists(List<EventSetAlertResult> alerts) {
        // The list is kept as given, so later changes by the caller show through.
        this.alerts = alerts;
    }

    public List<EventSetAlertResult> getAlerts() {
        return alerts;
    }
}
