package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the last scroll event on to its consumer once no other came for the delay.
 */
public final class ViewDebouncer implements Debouncer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delayMs;
    private final ValueConsumer<ViewScrollEvent> consumer;
    private ViewScrollEvent pending;
    private final Runnable deliver = this::deliver;

    public ViewDebouncer(long delayMs, ValueConsumer<ViewScrollEvent> consumer) {
        this.delayMs = delayMs;
        this.consumer = consumer;
    }

    private void deliver() {
        ViewScrollEvent event = pending;
        pending = null;
        if (event != null) {
            consumer.accept(event);
        }
    }

    public final void submit(ViewScrollEvent event) {
        pending = event;
        handler.removeCallbacks(deliver);
        handler.postDelayed(deliver, delayMs);
    }
}
