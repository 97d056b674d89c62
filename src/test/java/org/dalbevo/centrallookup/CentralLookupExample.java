/*
 * Publishes each NAME:EXCHANGE argument as a stock-selection event in the central lookup, with a
 * listener that prints the selected stocks on each change. It then fires one named event to a
 * property-change listener and removes the selection events again.
 */
package org.dalbevo.centrallookup;

import java.util.ArrayList;
import java.util.List;

import org.openide.util.Utilities;

/**
 * The README's example: publishes each NAME:EXCHANGE argument as a selected stock through the
 * central lookup and shows who is told of it.
 */
public class CentralLookupExample {

    public static void main(String[] args) {
        CentralLookup central = CentralLookup.getDefault();

        // The one-element array lets the lambda reach the listener it is passed to, since a local
        // variable cannot be read inside its own initializer.
        CentralLookupListener<EventNewStockSelected>[] selection = new CentralLookupListener[1];
        selection[0] = new CentralLookupListener<>(ev -> {
            List<String> symbols = new ArrayList<>();
            // allInstances returns every selection event held at the moment of the change, not
            // just the one just added.
            for (EventNewStockSelected event : selection[0].allInstances()) {
                symbols.add(event.getSymbol().getName() + " on " + event.getSymbol().getExchange());
            }
            System.out.println("Selected stocks: " + symbols);
        }, EventNewStockSelected.class);
        selection[0].removeAndAttachListener();

        for (String arg : args) {
            // The limit of 2 splits only at the first colon, so "AB:X:Y" gives name "AB" and
            // exchange "X:Y". An argument with no colon gets an empty exchange.
            String[] parts = arg.split(":", 2);
            central.add(new EventNewStockSelected(parts[0], parts.length > 1 ? parts[1] : ""));
        }
        System.out.println("Global context holds " + Utilities.actionsGlobalContext().lookupAll(Object.class).size() + " events");

        // The listener is added before the fire so that it receives this named event.
        central.generalAddPropertyChangeListener(ev -> System.out.println("Named event: " + ev.getPropertyName()));
        central.generalFirePropertyChange(CentralLookupConstants.EVENT_WATCHLISTS_LOADED);

        central.removeAll(EventNewStockSelected.class);
        System.out.println("Left after removeAll: " + central.lookupResult(Object.class).allInstances().size());
    }
}
