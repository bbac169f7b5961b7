// Stand-in for Google Play services Tasks (play-services-tasks): the producer side of a Task.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Completes its task once; the task's listeners run on the main thread. */
public class TaskCompletionSource<TResult> {

    private final SourceTask task = new SourceTask();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null, false);
    }

    public void setException(Exception e) {
        task.complete(null, e, false);
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }

    private final class SourceTask extends Task<TResult> {
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private boolean canceled;
        private TResult result;
        private Exception exception;

        synchronized boolean complete(TResult result, Exception exception, boolean canceled) {
            if (complete) return false;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            this.complete = true;
            for (Runnable r : pending) post(r);
            pending.clear();
            return true;
        }

        private synchronized void whenDone(Runnable r) {
            if (complete) post(r); else pending.add(r);
        }

        private void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        @Override public synchronized boolean isComplete() { return complete; }

        @Override public synchronized boolean isSuccessful() { return complete && !canceled && exception == null; }

        @Override public synchronized boolean isCanceled() { return canceled; }

        @Override public synchronized TResult getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override public synchronized Exception getException() { return exception; }

        @Override public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            whenDone(() -> { if (isSuccessful()) listener.onSuccess(result); });
            return this;
        }

        @Override public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            whenDone(() -> { if (exception != null) listener.onFailure(exception); });
            return this;
        }

        @Override public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            whenDone(() -> listener.onComplete(this));
            return this;
        }

        @Override public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
            whenDone(() -> { if (canceled) listener.onCanceled(); });
            return this;
        }
    }
}
