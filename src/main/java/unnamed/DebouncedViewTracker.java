/*
 * Base for trackers bound to one view, held only through a weak reference so the tracker does not
 * keep it alive. Subclasses share the timing, value and scroll counters here and report changes
 * through changeCallback, which starts as a no-op taking two ints and a long.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedViewTracker<V extends View> implements Clearable {
    public final Debouncer debouncer;
    public long lastTimestamp;
    public int lastValue;
    public int changeCount;
    public int pendingCount;
    public int previousValue;
    public int scrollX;
    public int scrollY;
    public int baseScrollX;
    public int baseScrollY;
    public long startTime;
    public Function3<? super Integer, ? super Integer, ? super Long, Unit> changeCallback = DefaultChangeCallback.INSTANCE;
    public final WeakReference<V> viewRef;

    public DebouncedViewTracker(V view, Debouncer debouncer) {
        Intrinsics.checkNotNullParameter(debouncer, "debouncer");
        this.debouncer = debouncer;
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Runs body only while the view is still reachable; once it has been collected, body is
     * skipped and null is returned, so callers must handle null.
     */
    public final <T> T withView(UnaryFunction<? super V, ? extends T> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        View view = this.viewRef.get();
        if (view != null) {
            return (T) ((UnaryFunction) body).invoke(view);
        }
        return null;
    }
}
