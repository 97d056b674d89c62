/*
 * Tests the shared CentralLookup instance. The default lookup must return that same instance both
 * as CentralLookup and as ContextGlobalProvider. Added and removed objects must reach result
 * listeners, and removeAll must take a type together with its subclasses. Named property-change
 * events must reach registered listeners, and added objects must appear in the actions global
 * context. The instance is shared by every test, so each test clears it afterwards, and the
 * counter field tallies listener calls within one test.
 */
package org.dalbevo.centrallookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.openide.util.ContextGlobalProvider;
import org.openide.util.Lookup;
import org.openide.util.LookupListener;
import org.openide.util.Utilities;
import org.openide.util.lookup.Lookups;

public class CentralLookupTest {

    private final CentralLookup central = CentralLookup.getDefault();
    private final AtomicInteger changes = new AtomicInteger();
    /**
     * One increment per change notification, so a test can assert how many changes a listener was
     * told of.
     */
    private final LookupListener counter = ev -> changes.incrementAndGet();

    /**
     * A subtype of the selection event, used to check that removeAll on the base type also removes
     * subclass instances.
     */
    static class EventNewStockSelectedSubclass extends EventNewStockSelected {
        EventNewStockSelectedSubclass() {
            super("SUB", "XETRA");
        }
    }

    @After
    public void leaveEmpty() {
        // Every object is an Object, so this empties the shared lookup and stops one test's events
        // from leaking into the next.
        central.removeAll(Object.class);
    }

    @Test
    public void getDefaultIsTheOneRegisteredInstance() {
        assertNotNull(central);
        assertSame(central, CentralLookup.getDefault());
        assertSame(central, Lookup.getDefault().lookup(CentralLookup.class));
        // The same instance must also act as the global context provider, which is what the
        // actions global context test relies on.
        assertSame(central, Lookup.getDefault().lookup(ContextGlobalProvider.class));
        // A fresh lookup finds it only through its own registration as ContextGlobalProvider.
        assertSame(central, Lookups.metaInfServices(getClass().getClassLoader()).lookup(ContextGlobalProvider.class));
    }

    @Test
    public void addedEventsShowInResultAndListenerIsToldOfEachChange() {
        Lookup.Result<EventNewStockSelected> result = central.lookupResult(EventNewStockSelected.class);
        result.addLookupListener(counter);
        EventNewStockSelected first = new EventNewStockSelected("AAPL", "NASDAQ");
        EventNewStockSelected second = new EventNewStockSelected("SAP", "XETRA");
        central.add(first);
        central.add(second);
        // The result keeps insertion order, so first comes before second.
        assertEquals(Arrays.asList(first, second), new ArrayList<>(result.allInstances()));
        // One notification per add, so two adds give 2.
        assertEquals(2, changes.get());
        central.remove(first);
        assertEquals(Arrays.asList(second), new ArrayList<>(result.allInstances()));
        // The removal adds a third notification.
        assertEquals(3, changes.get());
    }

    @Test
    public void removeAllTakesTypeAndSubclassesAndLeavesOtherTypes() {
        EventWatchlistRequestsRating other = new EventWatchlistRequestsRating();
        central.add(other);
        // With no selection events present, removeAll must leave the rating request in place.
        central.removeAll(EventNewStockSelected.class);
        assertSame(other, central.lookupResult(Object.class).allInstances().iterator().next());

        Lookup.Result<EventNewStockSelected> result = central.lookupResult(EventNewStockSelected.class);
        result.addLookupListener(counter);
        central.add(new EventNewStockSelected("AAPL", "NASDAQ"));
        central.add(new EventNewStockSelectedSubclass());
        // Resets the counter so that only notifications caused by the removeAll below are counted.
        changes.set(0);
        central.removeAll(EventNewStockSelected.class);
        assertTrue(result.allInstances().isEmpty());
        // The test requires at least one notification but does not fix how many removing two
        // instances produces.
        assertTrue(changes.get() > 0);
        // Of all held objects, only the event of the other type survives.
        assertEquals(Arrays.asList(other), new ArrayList<>(central.lookupResult(Object.class).allInstances()));
    }

    @Test
    public void namedEventReachesListenerEachTimeUntilRemoved() {
        List<String> names = new ArrayList<>();
        java.beans.PropertyChangeListener listener = ev -> names.add(ev.getPropertyName());
        central.generalAddPropertyChangeListener(listener);
        central.generalFirePropertyChange(CentralLookupConstants.EVENT_STORE_RATING);
        central.generalFirePropertyChange(CentralLookupConstants.EVENT_STORE_RATING);
        central.generalRemovePropertyChangeListener(listener);
        central.generalFirePropertyChange(CentralLookupConstants.EVENT_ALERTS_LOADED);
        // Both fires before the removal arrive, and the fire after the removal does not.
        assertEquals(Arrays.asList("EVENT_STORE_RATING", "EVENT_STORE_RATING"), names);
    }

    @Test
    public void addedEventShowsInActionsGlobalContext() {
        EventWatchlistRequestsRating event = new EventWatchlistRequestsRating();
        central.add(event);
        assertSame(event, Utilities.actionsGlobalContext().lookup(EventWatchlistRequestsRating.class));
    }

    @Test
    public void listenerAttachedTwiceIsToldOncePerChangeUntilRemoved() {
        CentralLookupListener<EventNewStockSelected> listener =
                new CentralLookupListener<>(counter, EventNewStockSelected.class);
        listener.removeAndAttachListener();
        // The second call must replace the first attachment rather than add another one.
        listener.removeAndAttachListener();
        EventNewStockSelected event = new EventNewStockSelected("AAPL", "NASDAQ");
        central.add(event);
        // A single notification for one add proves the listener is attached only once.
        assertEquals(1, changes.get());
        assertEquals(Arrays.asList(event), new ArrayList<>(listener.allInstances()));
        listener.removeListener();
        central.remove(event);
        // After removeListener, the removal no longer reaches the counter.
        assertEquals(1, changes.get());
    }
}
