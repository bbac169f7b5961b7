// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime): runs the worker named in its input data
// while that work's constraints hold, and asks for a retry once they stop holding. Its fields keep the short
// names that the carried TaskRunnable2 (its start, step 4) reads: f its parameters, g the lock, h whether the
// constraints stopped holding, i its result, j the delegate.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import unnamed.ConstraintTracking;
import unnamed.ConstraintsListener;
import unnamed.ConstraintsState;
import unnamed.Logger4;
import unnamed.PendingResult;
import unnamed.TaskRunnable2;
import unnamed.WorkSpec;

public class ConstraintTrackingWorker extends ListenableWorker implements ConstraintsListener {
    public final WorkerParameters f;
    public final Object g = new Object();
    public volatile boolean h;
    public final PendingResult<Result> i = new PendingResult<>();
    public ListenableWorker j;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);
        this.f = workerParameters;
    }

    @Override
    public PendingResult<Result> startWork() {
        getBackgroundExecutor().execute(new TaskRunnable2(this, 4));
        return i;
    }

    @Override
    public void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state) {
        Logger4.get().debug(ConstraintTracking.TAG, "Constraints changed for " + workSpec.id);
        if (state instanceof ConstraintsState.ConstraintsNotMet) {
            synchronized (g) {
                h = true;
            }
        }
    }
}
