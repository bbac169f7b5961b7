/*
 * Runs a callable yielding a Result2, either synchronously in the constructor or on a shared
 * cached thread pool. It stores that outcome once and hands the value or error to success or
 * failure listeners. setResult is the single entry point for the outcome. It notifies directly on
 * the main thread and otherwise posts notifyListeners to a main-looper Handler, so listeners run
 * on the main thread. A listener added after completion is called immediately with the stored
 * outcome and is also kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class LottieTask<T> {

    /**
     * FutureTask that forwards its callable's outcome into the owning task when it finishes; a
     * cancelled run delivers nothing.
     */
    public static final class LottieFutureTask<T> extends FutureTask<Result2<T>> {
        public LottieTask<T> task;

        public LottieFutureTask(Callable<Result2<T>> callable) {
            super(callable);
        }

        @Override
        public final void done() {
            try {
                if (isCancelled()) {
                    return;
                }
                try {
                    this.task.setResult(get());
                } catch (InterruptedException | ExecutionException e2) {
                    // A callable that throws arrives here as ExecutionException, which is wrapped
                    // as the error result so failure listeners still hear of it.
                    this.task.setResult(new Result2<>(e2));
                }
            } finally {
                // Dropping the back reference lets the task be collected even if the future stays
                // referenced.
                this.task = null;
            }
        }
    }

    /**
     * Shared by every task; a cached pool creates threads on demand and reuses idle ones.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactoryImpl());
    public final Handler handler;
    public final LinkedHashSet failureListeners;
    public volatile Result2<T> result;
    public final LinkedHashSet successListeners;

    public LottieTask(Callable<Result2<T>> callable, boolean z) {
        successListeners = new LinkedHashSet(1);
        failureListeners = new LinkedHashSet(1);
        handler = new Handler(Looper.getMainLooper());
        result = null;
        // When z is true the callable runs on the calling thread and any Throwable becomes an
        // error Result2.
        if (z) {
            try {
                setResult((Result2) callable.call());
                return;
            } catch (Throwable th) {
                setResult(new Result2(th));
                return;
            }
        }
        Executor executor2 = executor;
        LottieFutureTask lottieFutureTask = new LottieFutureTask(callable);
        // Must be set before execute, because done dereferences it once the future completes.
        lottieFutureTask.task = this;
        executor2.execute(lottieFutureTask);
    }

    public LottieTask() {
        throw null;
    }

    public final void notifyListeners() {
        Result2<T> result2 = this.result;
        if (result2 == null) {
            return;
        }
        T t = result2.value;
        // A non-null value means success; otherwise the stored error goes to the failure
        // listeners.
        if (t != null) {
            synchronized (this) {
                // Iterates a copy, so a callback that adds a listener cannot cause a
                // ConcurrentModificationException.
                Iterator it = new ArrayList(this.successListeners).iterator();
                while (it.hasNext()) {
                    ((LottieListener) it.next()).onResult(t);
                }
            }
            return;
        }
        Throwable th = result2.error;
        synchronized (this) {
            ArrayList arrayList = new ArrayList(this.failureListeners);
            // With no failure listener the error is only logged as a warning.
            if (arrayList.isEmpty()) {
                Logger.warning("Lottie encountered an error but no failure listener was added:", th);
                return;
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((LottieListener) it2.next()).onResult(th);
            }
        }
    }

    public final void setResult(Result2<T> result2) {
        // A second call throws IllegalStateException, so a task takes one outcome.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result2;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners();
        } else {
            handler.post(this::notifyListeners);
        }
    }

    public LottieTask(LottieComposition composition) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.handler = new Handler(Looper.getMainLooper());
        this.result = null;
        // Wraps an already-loaded composition as a success result; no listeners exist yet, so
        // nothing is notified.
        setResult(new Result2(composition));
    }

    /**
     * Called right away on the caller's thread if the task already failed, and still added to the
     * set.
     */
    public final synchronized void addFailureListener(LottieListener listener) {
        Result2<T> result2 = this.result;
        if (result2 != null) {
            Throwable th = result2.error;
            if (th != null) {
                listener.onResult(th);
            }
        }
        this.failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(LottieListener listener) {
        Result2<T> result2 = this.result;
        if (result2 != null) {
            T t = result2.value;
            if (t != null) {
                listener.onResult(t);
            }
        }
        this.successListeners.add(listener);
    }
}
