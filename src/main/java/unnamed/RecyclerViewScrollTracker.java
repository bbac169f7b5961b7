/*
 * Tracks scrolling of a RecyclerView and feeds each movement to a debouncer. The inner listener
 * copies the list's current scroll offsets into the shared tracker state, stamps the start time on
 * the first scroll, and submits an event holding the change since the base offsets, the elapsed
 * time and the current offsets. clear detaches that listener through withView.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewScrollTracker extends DebouncedViewTracker<RecyclerView> {
    /**
     * One listener instance is kept so clear can remove that exact object.
     */
    public final ScrollListener scrollListener = new ScrollListener();
    public int firstVisible;
    public int lastVisible;
    public int initialFirstVisible;
    public int initialLastVisible;
    public long elapsedTime;

    /** The position that the selector picks from the list's linear layout manager, or null. */
    public final Integer findPosition(UnaryFunction<LinearLayoutManager, Integer> selector) {
        // Returns null when the list uses a layout manager other than LinearLayoutManager.
        return withView(recyclerView -> recyclerView.getLayoutManager() instanceof LinearLayoutManager
                ? selector.invoke((LinearLayoutManager) recyclerView.getLayoutManager()) : null);
    }

    public final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            DebouncedViewTracker<?> tracker = RecyclerViewScrollTracker.this;
            // The offsets are written to the tracker first so the event below reads the same
            // values.
            tracker.scrollY = recyclerView.computeVerticalScrollOffset();
            tracker.scrollX = recyclerView.computeHorizontalScrollOffset();
            // The first scroll marks the start of the measured interval
            if (tracker.startTime == 0L) {
                tracker.startTime = System.currentTimeMillis();
            }
            int scrollX = tracker.scrollX;
            int scrollY = tracker.scrollY;
            // Deltas are relative to the base offsets; for example, base 100 and offset 350 give
            // deltaY 250.
            int deltaX = scrollX - tracker.baseScrollX;
            int deltaY = scrollY - tracker.baseScrollY;
            long elapsed = System.currentTimeMillis() - tracker.startTime;
            ViewScrollEvent event = new ViewScrollEvent(tracker, deltaX, deltaY, elapsed, scrollX, scrollY);
            ((ViewDebouncer) tracker.debouncer).submit(event);
        }
    }

    public RecyclerViewScrollTracker(RecyclerView recyclerView, Debouncer debouncer) {
        super(recyclerView, debouncer);
        Intrinsics.checkNotNullParameter(debouncer, "debouncer");
        // The rest of the setup runs later, when the view's message queue reaches the posted
        // runnable.
        recyclerView.post(new SwitchRunnable2(2, this, recyclerView));
    }

    @Override
    public final void clear() {
        final class RemoveScrollListener extends Lambda implements UnaryFunction {
            public RemoveScrollListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                RecyclerView forView = (RecyclerView) o;
                Intrinsics.checkNotNullParameter(forView, "$this$forView");
                forView.removeOnScrollListener(RecyclerViewScrollTracker.this.scrollListener);
                return Unit.INSTANCE;
            }
        }
        withView(new RemoveScrollListener());
    }
}
