/*
 * Stores a receiver and an argument and runs one of three unrelated callbacks on them; each
 * callback casts both to the types it needs. The guarded execute path records dropped-event
 * counts, getAsBoolean tests a failable predicate, and onRefresh asks for a reload and then clears
 * the refresh indicator.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailablePredicate;

public final class PayloadErrorTask implements SyncGuard.GuardedBlock, SwipeRefreshLayout.f, FailableBooleanSupplier {
    public final Object receiver;
    public final Object argument;

    public PayloadErrorTask(final Object receiver, final Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object execute() {
        final ServiceRegistry store = (ServiceRegistry) this.receiver;
        final Map map = (Map) this.argument;
        // Acts as a null check: a null store throws NullPointerException before any entry is read.
        store.getClass();
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each map value must be an Integer; it is widened to long and recorded as a count
            // under its key with the INVALID_PAYLOD reason.
            final long n = ((Integer) entry.getValue()).intValue();
            final DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
            final String s = (String) entry.getKey();
            store.recordDropped(n, reason, s);
        }
        return null;
    }

    @Override
    public final boolean getAsBoolean() {
        // Failable.test rethrows a checked exception from the predicate as an unchecked one.
        return Failable.test((FailablePredicate) this.receiver, this.argument);
    }

    // the swipe-to-refresh path: receiver is the web view screen, argument its layout.
    @Override
    public final void onRefresh() {
        ((WebViewCallback) this.receiver).onReloadRequested();
        ((SwipeRefreshLayout) this.argument).setRefreshing(false);
    }
}
