package org.dalbevo.centrallookup;

import java.util.Collection;

import org.openide.util.Lookup;
import org.openide.util.LookupListener;

/**
 * This class is used to listen to the central lookup in a safe way.
 * If you subscribe the listener twice it will receive the result twice.
 * To avoid this every listener needs to be removed before subscribing it.
 */
public class CentralLookupListener<T> {

    private LookupListener listener;
    private Lookup.Result<T> result;

    /**
     * The result is taken once here, so CentralLookup must already be resolvable when this is
     * constructed.
     */
    public CentralLookupListener(LookupListener listener, Class<T> type) {
        this.listener = listener;
        result = CentralLookup.getDefault().lookupResult(type);
    }

    /**
     * Removes and attaches the lookup listener in one shot.
     * 
     */
    public void removeAndAttachListener() {
        // Removing first makes repeated calls attach the listener only once.
        result.removeLookupListener(listener);
        result.addLookupListener(listener);
    }

    public void removeListener() {
        result.removeLookupListener(listener);
    }

    public Collection<? extends T> allInstances() {
        return result.allInstances();
    }
}
