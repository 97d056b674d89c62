package org.dalbevo.centrallookup;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collection;
import java.util.Iterator;

import org.openide.util.ContextGlobalProvider;
import org.openide.util.Lookup;
import org.openide.util.lookup.AbstractLookup;
import org.openide.util.lookup.InstanceContent;
import org.openide.util.lookup.ServiceProvider;
import org.openide.util.lookup.ServiceProviders;

/**
 * This class holds all events triggered inside the application.
 *
 */
@ServiceProviders({
    @ServiceProvider(service = CentralLookup.class),
    @ServiceProvider(service = ContextGlobalProvider.class)
})
public class CentralLookup implements ContextGlobalProvider, CentralLookupConstants{

    /**
     * Instances added here are what every lookup result from this class sees; the content and
     * lookup must stay paired.
     */
    private final InstanceContent content = new InstanceContent();
    private final Lookup lookup = new AbstractLookup(content);

    /**
     * Generic PropertyChangeSupport for named events.
     */
    protected PropertyChangeSupport generalPropertyChangeSupport = new PropertyChangeSupport(this);
    
    // Forward property event from outside
    public void generalFirePropertyChange(String eventName) {
        // Old and new values are both null, so PropertyChangeSupport never suppresses the event as
        // unchanged and every call reaches the listeners.
        generalPropertyChangeSupport.firePropertyChange(eventName, null, null);
    }
    
    // API for classes to listen to property changes
    public void generalAddPropertyChangeListener(PropertyChangeListener l) {
        generalPropertyChangeSupport.addPropertyChangeListener(l);
    }

    public void generalRemovePropertyChangeListener(PropertyChangeListener l) {
        generalPropertyChangeSupport.removePropertyChangeListener(l);
    }
    
    public void add(Object instance) {
        content.add(instance);
    }  
    
    public void remove(Object instance) {
        content.remove(instance);
    }
    
    /**
     * Lazy holder: the instance is resolved on the first call, not when CentralLookup is loaded.
     */
    public static CentralLookup getDefault() {
        return CentralLookupHolder.INSTANCE;
    }
    
    private static class CentralLookupHolder {

        /**
         * The instance comes from the default lookup, so it is null unless CentralLookup is
         * registered there.
         */
        private static final CentralLookup INSTANCE = Lookup.getDefault().lookup(CentralLookup.class);
    }
    
    /**
     * This function removes the result from the centrallookup.
     * Note that this does not remove added listeners from it.
     */
    public <T> void removeAll(Class<T> cls) {

        // lookupAll also returns instances of subclasses of cls, so those are removed as well.
        Collection<? extends T> allResults = lookup.lookupAll(cls);

        /**
         * Remove all instances of the given type from this centrallookup
         */
        if (!allResults.isEmpty()) {
            Iterator<? extends T> iterator = allResults.iterator();
            while (iterator.hasNext()) {
                // Removing from content is what triggers result changes for the listeners of this
                // type.
                content.remove(iterator.next());
            }
        }
    }

    /**
     * Each call gives a new result; listeners attached to it fire only while the caller holds that
     * result.
     */
    public <T> Lookup.Result<T> lookupResult(Class<T> clazz) {
        Lookup.Template<T> template = new Lookup.Template<T>(clazz);
        return lookup.lookup(template);
    }

    /**
     * The global context is this same lookup, so added instances appear as the global selection.
     */
    public Lookup createGlobalContext() {
        return lookup;
    }

    public static class dalbevo {
    }
}
