package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future completed from outside (SettableFuture). Its state is null while pending, a SetFuture
 * while it follows another future, then the value (NULL_VALUE for null), a Cancellation (the
 * failure) or a CancelledState. Waiters wake and listeners run once it is complete.
 */
public abstract class FutureBase<V> implements ListenableFuture<V> {
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public volatile Object state;
    private final List<Object[]> listeners = new ArrayList<>();

    /** Swaps the state of a future only if it still holds the expected one. */
    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> STATE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "state");

        public boolean casValue(FutureBase<?> future, Object expect, Object update) {
            return STATE.compareAndSet(future, expect, update);
        }
    }

    /** The state of a cancelled future: whether it asked to interrupt, and the exception get throws. */
    public static final class CancelledState {
        public final boolean interrupted;
        public final CancellationException cause;

        public CancelledState(boolean interrupted, CancellationException cause) {
            this.interrupted = interrupted;
            this.cause = cause;
        }
    }

    /** Wakes the future's waiters and runs its listeners, each once. */
    public static void notifyComplete(FutureBase<?> future) {
        List<Object[]> toRun;
        synchronized (future) {
            future.notifyAll();
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Object[] listener : toRun) {
            execute((Runnable) listener[0], (Executor) listener[1]);
        }
    }

    /** The state that a done future stands for, as this class keeps it. */
    public static Object getFutureValue(ListenableFuture<?> future) {
        if (future instanceof FutureBase) {
            return ((FutureBase<?>) future).state;
        }
        try {
            Object value;
            boolean interrupted = false;
            while (true) {
                try {
                    value = future.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value == null ? NULL_VALUE : value;
        } catch (ExecutionException e) {
            return new Cancellation(e.getCause());
        } catch (CancellationException e) {
            return new CancelledState(false, e);
        } catch (Throwable t) {
            return new Cancellation(t);
        }
    }

    private static void execute(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A listener's executor that refuses it does not stop the others.
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current = state;
        if (current == null || current instanceof SetFuture) {
            CancelledState cancelled = new CancelledState(mayInterruptIfRunning,
                    new CancellationException("Future.cancel() was called."));
            if (ATOMIC_HELPER.casValue(this, current, cancelled)) {
                if (current instanceof SetFuture) {
                    ((SetFuture<?>) current).future.cancel(mayInterruptIfRunning);
                }
                notifyComplete(this);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return state instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        Object current = state;
        return current != null && !(current instanceof SetFuture);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return doneValue(state);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return doneValue(state);
    }

    @SuppressWarnings("unchecked")
    private V doneValue(Object current) throws ExecutionException {
        if (current instanceof CancelledState) {
            throw ((CancelledState) current).cause;
        }
        if (current instanceof Cancellation) {
            throw new ExecutionException(((Cancellation) current).exception);
        }
        return current == NULL_VALUE ? null : (V) current;
    }
}
