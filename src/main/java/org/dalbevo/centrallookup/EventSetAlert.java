package org.dalbevo.centrallookup;

/**
 * This class is used to set a single alert.
 * 
 */
public class EventSetAlert {

    private EventSetAlertResult alert;

    /**
     * The wrapped result carries all alert data.
     */
    public EventSetAlertResult getAlert() {
        return alert;
    }

    public EventSetAlert(EventSetAlertResult alert) {
        this.alert = alert;
    }
}
