// Stand-in for a merged lambda class that the fragment library's package holds (androidx.fragment.app.c), with
// the one step that the code names: 2, a constraint-tracking worker's end, once its delegate's result is done:
// a retry when the constraints stopped holding meanwhile, else the delegate's outcome.
package androidx.fragment.app;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import unnamed.PendingResult;

public final class c implements Runnable {
    private final int step;
    private final Object target;
    private final Object argument;

    public c(int step, Object target, Object argument) {
        this.step = step;
        this.target = target;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (step != 2) {
            throw new IllegalArgumentException("no step " + step);
        }
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        PendingResult<ListenableWorker.Result> delegateResult = (PendingResult<ListenableWorker.Result>) argument;
        synchronized (worker.g) {
            if (worker.h) {
                worker.i.complete(new ListenableWorker.Result.Retry());
                return;
            }
            try {
                worker.i.complete(delegateResult.get());
            } catch (CancellationException e) {
                worker.i.cancel(false);
            } catch (InterruptedException | ExecutionException e) {
                worker.i.completeExceptionally(e);
            }
        }
    }
}
