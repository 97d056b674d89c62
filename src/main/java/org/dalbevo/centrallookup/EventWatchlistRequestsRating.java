/*
 * Carries a public flag that the only constructor sets true.
 */
package org.dalbevo.centrallookup;

public class EventWatchlistRequestsRating {

    public Boolean requestRating = false;

    public EventWatchlistRequestsRating() {
        requestRating = true;
    }
}
