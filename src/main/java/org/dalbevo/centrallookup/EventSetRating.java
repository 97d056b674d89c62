/*
 * Collects rating results in insertion order; getIterator returns a raw Iterator, so callers must
 * cast each element to EventSetRatingResult.
 */
package org.dalbevo.centrallookup;

import java.util.ArrayList;
import java.util.Iterator;

public class EventSetRating {

    private ArrayList<EventSetRatingResult> results = new ArrayList<EventSetRatingResult>();

    public void add(EventSetRatingResult result) {
        results.add(result);
    }

    public Iterator getIterator() {
        return results.iterator();
    }

    public int size() {
        return results.size();
    }
}
