package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Queues incoming items and schedules a drain when the first item arrives or items remain after a take.
 *
 * @param <T> the value type
 */
public final class QueueSupplier<T> extends Batch implements Relay<T> {

  public final Queue<T> queue;

  public QueueSupplier(ArrayDeque<T> queue) {
    this.queue = queue;
  }

  @Override
  public final void accept(T value) {
    boolean offer;
    synchronized (queue) {
      boolean wasEmpty = queue.isEmpty();
      boolean offered = queue.offer(value);
      // Schedule only on the empty to non-empty transition, so a burst of items shares one pending
      // drain.
      offer = wasEmpty && offered;
    }
    if (offer) {
      schedule();
    }
  }

  @Override
  public final void notifyIfNotEmpty() {
    synchronized (queue) {
      if (queue.isEmpty()) {
        return;
      }
    }
    // schedule() runs outside the lock in every path.
    schedule();
  }

  @Override
  public final Object get() {
    boolean notEmpty;
    T val;
    synchronized (queue) {
      val = queue.poll();
      notEmpty = !queue.isEmpty();
    }
    if (notEmpty) {
      schedule();
    }
    // An empty queue yields EVENT_WRAPPER2.EMPTY instead of null.
    return val == null ? EventWrapper2.EMPTY : new EventWrapper2<>(val, null);
  }
}
