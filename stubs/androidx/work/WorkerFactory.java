// Stand-in for WorkManager's WorkerFactory (work-runtime): makes a worker of a class named at run time by its
// (Context, WorkerParameters) constructor; b is createWorkerWithDefaultFallback under the name its caller uses.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /** The worker, or null when the class is missing, is no worker or cannot be made. */
    public final ListenableWorker b(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            Class<? extends ListenableWorker> workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            return workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, workerParameters);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
