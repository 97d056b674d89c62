/*
 * Checks that each event type carries its data unchanged through the central lookup. The helper
 * publishAndReceive adds an event, removes it again, and returns what a listener on its type saw.
 * The tests cover symbol events, rating sets, alerts, and the no-alerts cases, and each test
 * clears the shared lookup afterwards.
 */
package org.dalbevo.centrallookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.dalbevo.database.DatabaseDefinitions.TransactionType;
import org.dalbevo.database.MarketSymbol;
import org.junit.After;
import org.junit.Test;
import org.openide.util.Lookup;

public class EventsTest {

    private final CentralLookup central = CentralLookup.getDefault();

    @After
    public void leaveEmpty() {
        central.removeAll(Object.class);
    }

    /** Publishes the event and returns what a listener on its type is told of. */
    private <T> T publishAndReceive(T event, Class<T> type) {
        Lookup.Result<T> result = central.lookupResult(type);
        List<T> received = new ArrayList<>();
        // The listener copies the result's contents at each change: the add gives the one event,
        // and the remove gives an empty collection.
        result.addLookupListener(ev -> received.addAll(result.allInstances()));
        central.add(event);
        central.remove(event);
        // Exactly one element is expected. A second element would mean an object of the same type
        // was already held, or that the add notified more than once.
        assertEquals(1, received.size());
        return received.get(0);
    }

    /**
     * Compares by name and exchange, because the string constructors build their own symbol
     * objects.
     */
    private static void assertSymbol(String name, String exchange, MarketSymbol symbol) {
        assertEquals(name, symbol.getName());
        assertEquals(exchange, symbol.getExchange());
    }

    @Test
    public void symbolEventsCarryTheSymbolToTheListener() {
        MarketSymbol apple = new MarketSymbol("AAPL", "NASDAQ");
        // assertSame requires the very same symbol object to come back, not an equal copy.
        assertSame(apple, publishAndReceive(new EventNewStockSelected(apple), EventNewStockSelected.class).getSymbol());
        assertSame(apple, publishAndReceive(new EventLoadSymbolIntoAnalysisWindow(apple),
                EventLoadSymbolIntoAnalysisWindow.class).getSymbol());
        assertSame(apple, publishAndReceive(new EventAnalysisRequestsAlertPrices(apple),
                EventAnalysisRequestsAlertPrices.class).getSymbol());

        // The string constructor variants must build a symbol with the given name and exchange.
        assertSymbol("SAP", "XETRA", publishAndReceive(new EventNewStockSelected("SAP", "XETRA"),
                EventNewStockSelected.class).getSymbol());
        assertSymbol("ASML", "AEX", publishAndReceive(new EventLoadSymbolIntoAnalysisWindow("ASML", "AEX"),
                EventLoadSymbolIntoAnalysisWindow.class).getSymbol());
    }

    @Test
    public void ratingsArriveInOrder() {
        MarketSymbol apple = new MarketSymbol("AAPL", "NASDAQ");
        EventSetRating rating = new EventSetRating();
        rating.add(new EventSetRatingResult(apple, 4.0));
        // The second rating uses the name-and-exchange constructor rather than a symbol object.
        rating.add(new EventSetRatingResult("SAP", "XETRA", 2.5));

        EventSetRating received = publishAndReceive(rating, EventSetRating.class);
        assertEquals(2, received.size());
        // The iterator is raw, so each element is cast, and the order must match the order of the
        // add calls.
        Iterator it = received.getIterator();
        EventSetRatingResult first = (EventSetRatingResult) it.next();
        EventSetRatingResult second = (EventSetRatingResult) it.next();
        assertSame(apple, first.symbol);
        // A delta of 0.0 requires the stored value to come back exactly, which holds because it is
        // passed through and not computed.
        assertEquals(4.0, first.ratingValue, 0.0);
        assertSymbol("SAP", "XETRA", second.symbol);
        assertEquals(2.5, second.ratingValue, 0.0);
        // A newly built rating request must have requestRating set.
        assertTrue(publishAndReceive(new EventWatchlistRequestsRating(), EventWatchlistRequestsRating.class).requestRating);
    }

    @Test
    public void alertsArriveWithTheirData() {
        MarketSymbol apple = new MarketSymbol("AAPL", "NASDAQ");
        Currency usd = Currency.getInstance("USD");
        long before = System.currentTimeMillis();
        // The five-argument constructor is given the current time, bracketed by before and after
        // so its created date can be checked without an exact value.
        EventSetAlertResult stop = new EventSetAlertResult(apple, 150.0, TransactionType.STOP_LOSS, usd, new Date());
        long after = System.currentTimeMillis();
        Date created = new Date(0);
        // The seven-argument constructor must return the very Date object it was given as its
        // created date.
        EventSetAlertResult buy = new EventSetAlertResult(apple, 120.0, TransactionType.BUY, usd, null, created, "N");
        assertTrue(stop.getCreatedDate().getTime() >= before && stop.getCreatedDate().getTime() <= after);
        assertSame(created, buy.getCreatedDate());

        EventSetAlertResult alert = publishAndReceive(new EventSetAlert(stop), EventSetAlert.class).getAlert();
        assertSame(apple, alert.getSymbol());
        assertEquals(150.0, alert.getPrice(), 0.0);
        assertEquals(TransactionType.STOP_LOSS, alert.getType());
        assertSame(usd, alert.getCurrency());

        List<EventSetAlertResult> alerts = Arrays.asList(stop, buy);
        // List equality compares the alerts element by element, in order.
        assertEquals(alerts, publishAndReceive(new EventSendAlertsToWatchlists(alerts),
                EventSendAlertsToWatchlists.class).getAlerts());
        EventSendAlertsToAnalysisWindows toChart = publishAndReceive(new EventSendAlertsToAnalysisWindows(apple, alerts),
                EventSendAlertsToAnalysisWindows.class);
        // A non-empty list of alerts means hasAlerts is true.
        assertTrue(toChart.hasAlerts());
        assertSame(apple, toChart.getSymbol());
        assertEquals(alerts, toChart.getAlerts());
    }

    @Test
    public void noAlertsForNullOrEmptyList() {
        // A null symbol and a null list must not make hasAlerts fail; it reports no alerts.
        EventSendAlertsToAnalysisWindows none = new EventSendAlertsToAnalysisWindows(null, null);
        assertFalse(none.hasAlerts());
        // An empty list also counts as no alerts.
        assertFalse(new EventSendAlertsToAnalysisWindows(null, Collections.emptyList()).hasAlerts());
    }
}
