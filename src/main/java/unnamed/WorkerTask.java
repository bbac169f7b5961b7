/*
 * Runs one unit of work and records the outcome in stateStore: SUCCESS when b() returns, or a
 * Failure that carries whatever it threw. The static helper cancels one work item and every item
 * that depends on it, directly or through other items.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

public abstract class WorkerTask implements Runnable {
    public final StateStore stateStore = new StateStore();

    public static void cancelWorkChain(WorkProcessor workProcessor, String str) {
        WorkDatabase workDatabase = workProcessor.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        WorkDatabase.DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        // Breadth-first walk over dependents: each id not already SUCCEEDED or FAILED is marked
        // cancelled, and its dependents are queued, so an id reached by two paths is visited
        // twice.
        while (!linkedList.isEmpty()) {
            String currentId = (String) linkedList.remove();
            WorkInfoState state = workSpecDao.getState(currentId);
            if (state != WorkInfoState.SUCCEEDED && state != WorkInfoState.FAILED) {
                workSpecDao.markCancelled(currentId);
            }
            linkedList.addAll(dependencyDao.getDependentWorkIds(currentId));
        }
        Processor2 processor2 = workProcessor.processor;
        WorkerHandle workRunResult;
        // The root id is added to cancelledIds and its running work is removed under the processor
        // lock; interrupt then runs after the lock is released.
        synchronized (processor2.lock) {
            Logger4.get().log(Processor2.TAG, "Processor cancelling " + str);
            processor2.cancelledIds.add(str);
            workRunResult = processor2.removeWork(str);
        }
        Processor2.interrupt(str, workRunResult, 1);
        // Only the root id goes to the processor and the schedulers; dependents are cancelled only
        // in the database.
        for (WorkScheduler scheduler : workProcessor.schedulers) {
            scheduler.cancel(str);
        }
    }

    public abstract void b();

    public final void run() {
        try {
            b();
            this.stateStore.setState(LoadStates.SUCCESS);
        } catch (Throwable th) {
            this.stateStore.setState(new LoadStates.LoadState.Failure(th));
        }
    }
}
