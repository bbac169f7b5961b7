/*
 * Holds an event history store, built once in the constructor, and a process-wide single-thread
 * executor, and passes results back to caller handlers. notifyHandler gives the result to the
 * handler and logs any exception the handler throws instead of passing it on, so a failing handler
 * cannot break the caller.
 */
package unnamed;

import com.adobe.marketing.mobile.EventHistoryResultHandler;
import com.adobe.marketing.mobile.internal.eventhub.history.EventHistoryDatabaseCreationException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AndroidEventHistory {

    /**
     * Created on first use of the holder class; with one thread, submitted tasks run one at a time
     * in submission order.
     */
    public static final class ExecutorHolder {
        public static final ExecutorService executor =
                Executors.newSingleThreadExecutor();
    }

    public final EventHistoryStore historyHelper;

    public AndroidEventHistory() throws EventHistoryDatabaseCreationException {
        historyHelper = new EventHistoryStore();
    }

    public static void notifyHandler(final AndroidEventHistory aeh,
                                     final EventHistoryResultHandler handler,
                                     final Object ret) {
        // A null instance throws NullPointerException here, before the handler is even checked.
        aeh.getClass();
        if (handler == null) {
            return;
        }

        try {
            handler.a(ret);
        } catch (final Exception e) {
            MobileCoreLog.error(
                    "MobileCore",
                    "AndroidEventHistory",
                    String.format("Exception executing event history result handler %s", e));
        }
    }
}
