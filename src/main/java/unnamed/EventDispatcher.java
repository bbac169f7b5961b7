/*
 * Routes work on one thread through an Android Handler: current() keeps one dispatcher per thread
 * behind a weak reference, and handleMessage switches on message.what to run Batch, Task2 and
 * listener steps. Listeners live in one flat array of target/value pairs, which addListener fills
 * and the code-3 handler clears, both while holding that array's lock. Batches posted with code 2
 * are throttled by minInterval and then register their value with each target's dispatcher. Code 5
 * moves a Task2's delivered field to latest and hands the earlier value to its consumer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class EventDispatcher extends Handler {
    /**
     * One dispatcher per thread, held weakly so the thread-local alone does not keep it alive;
     * once it has been collected, current() builds and stores a new one.
     */
    public static final ThreadLocal<WeakReference<EventDispatcher>> instances = new ThreadLocal<>();
    public final ListenerArray<Target2, Object> listeners;

    public EventDispatcher() {
        // Pairs are stored flat: an even index holds a target and the next odd index holds its
        // value.
        ListenerArray<Target2, Object> listeners = new ListenerArray<>();
        listeners.array = ListenerArray.EMPTY;
        this.listeners = listeners;
    }

    public static EventDispatcher current() {
        WeakReference<EventDispatcher> weakReference = instances.get();
        EventDispatcher dispatcher = weakReference != null ? weakReference.get() : null;
        if (dispatcher != null) {
            return dispatcher;
        }
        EventDispatcher dispatcher2 = new EventDispatcher();
        instances.set(new WeakReference<>(dispatcher2));
        return dispatcher2;
    }

    /**
     * The slot chosen is the last empty pair seen, or the pair holding this exact target and
     * value, in which case found stays true and nothing is written; matches counts every pair with
     * this target, whatever its value.
     */
    public final synchronized void addListener(Target2 target, Object value) {
        boolean isFirst;
        synchronized (this.listeners) {
            int slot = -1;
            int matches = 0;
            boolean found = false;
            for (int index = 0; index < this.listeners.array.length; index += 2) {
                if (this.listeners.array[index] == null) {
                    slot = index;
                }
                if (this.listeners.array[index] == target) {
                    matches++;
                    if (this.listeners.array[index + 1] == value) {
                        slot = index;
                        found = true;
                    }
                }
            }
            // No empty or matching pair was found, so the array grows and the new pair goes at the
            // old end: length 0 grows to 2 with slot 0, 2 grows to 4 with slot 2, and 4 grows to 8
            // with slot 4.
            if (slot == -1) {
                ListenerArray<Target2, Object> arrayMap = this.listeners;
                slot = arrayMap.array.length;
                arrayMap.array = Arrays.copyOf(arrayMap.array, slot >= 2 ? slot * 2 : 2);
            }
            if (!found) {
                this.listeners.array[slot] = target;
                Object[] objArr = this.listeners.array;
                objArr[slot + 1] = value;
            }
            isFirst = matches == 0;
        }
        // The message is posted only when no pair held this target before the call, and only after
        // the lock is released; handling it clears every pair holding the target and calls detach.
        if (isFirst) {
            obtainMessage(3, target).sendToTarget();
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // Codes: 0 processes a Batch, 1 completes it, 2 is the throttled fan-out, 3 removes a
        // target, 4 updates a Task2 and 5 delivers a Task2 value; any other code does nothing.
        int what = message.what;
        int index = 0;
        if (what == 0) {
            ((Batch) message.obj).process();
        } else if (what == 1) {
            ((Batch) message.obj).complete();
        } else if (what != 2) {
            if (what == 3) {
                Target2 target = (Target2) message.obj;
                ListenerArray<Target2, Object> listeners2 = this.listeners;
                boolean removed;
                synchronized (listeners2) {
                    removed = false;
                    while (true) {
                        Object[] array = listeners2.array;
                        if (index >= array.length) {
                            break;
                        }
                        if (array[index] == target) {
                            array[index] = null;
                            array[index + 1] = null;
                            removed = true;
                        }
                        index += 2;
                    }
                }
                // detach runs outside the lock, and only if at least one pair was cleared, so a
                // second code-3 message for a target that is already gone does nothing.
                if (removed) {
                    target.detach();
                }
            } else if (what == 4) {
                ((Task2) message.obj).update();
            } else if (what == 5) {
                Task2 task2 = (Task2) message.obj;
                Object pending = null;
                boolean repeat = false;
                synchronized (task2) {
                    // Only state 2 triggers delivery, and it is reset to 0 under the task lock, so
                    // a repeated code-5 message finds nothing to do.
                    if (task2.state == 2) {
                        task2.state = 0;
                        Object delivered = task2.delivered;
                        Object latest = task2.latest;
                        // When delivered and latest are different references, delivered advances
                        // to latest and the consumer gets the value that was delivered before;
                        // when they are the same reference, nothing is passed.
                        if (delivered != latest) {
                            task2.delivered = latest;
                            pending = delivered;
                        }
                        repeat = task2.repeat;
                    }
                }
                // The consumer and the follow-up update run after the task lock is released.
                if (pending != null) {
                    task2.consumer.accept(pending);
                }
                if (repeat) {
                    task2.update();
                }
            }
        } else {
            Batch batch = (Batch) message.obj;
            // The batch's value is the lock, so the pending check, the timing and the fan-out
            // happen as one step for this batch.
            synchronized (batch.value) {
                if (batch.pending) {
                    if (batch.minInterval > 0) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsed = elapsedRealtime - batch.lastDispatchTime;
                        // Too soon since the last dispatch: with minInterval 100, lastDispatchTime
                        // 1000 and a current time of 1040, elapsed is 40 and the same code-2
                        // message is posted again 60 ms later.
                        if (elapsed < batch.minInterval) {
                            Handler handler = batch.handler;
                            handler.sendMessageDelayed(handler.obtainMessage(2, batch), batch.minInterval - elapsed);
                            return;
                        }
                        batch.lastDispatchTime = elapsedRealtime;
                    }
                    // pending is cleared before the fan-out, so any extra code-2 message for this
                    // batch finds it false and returns without doing anything.
                    batch.pending = false;
                    while (true) {
                        Object[] targets = batch.targets;
                        if (index >= targets.length) {
                            break;
                        }
                        Target2 target2 = (Target2) targets[index];
                        EventDispatcher dispatcher = (EventDispatcher) targets[index + 1];
                        if (target2 != null) {
                            // Each target is added on its own paired dispatcher while batch.value
                            // is still locked; null targets mark empty pairs and are skipped.
                            dispatcher.addListener(target2, batch.value);
                        }
                        index += 2;
                    }
                }
            }
        }
    }
}
