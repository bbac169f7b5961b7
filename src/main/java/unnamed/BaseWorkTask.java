/*
 * Holds what a background task needs (a Context, a typed callback, a WalletManager executor, a
 * SessionState2 of listeners and a Messenger built from the device Constants) and runs the task a
 * subclass supplies. start asks createTask for an AsyncCallTask, keeps it in currentTask and
 * executes it, while the getters hand out the stored fields. The static counters sIndex and sMode
 * are shared by every instance and are rewritten by start, release and each getter.
 */
package unnamed;

import android.content.Context;

public abstract class BaseWorkTask<CB> {

    public static int sIndex;
    public static int sMode = 1;
    public final SessionState2 listeners = new SessionState2();
    /**
     * Last task returned by createTask and executed by start. It stays null until a start gets a
     * non-null task, and a later null task leaves the previous one in place.
     */
    public AsyncCallTask<?> currentTask;
    public Context context;
    public Messenger requestHelper;
    public final CB callback;
    public final WalletManager executor;

    public BaseWorkTask(final Context context, final CB callback, final WalletManager executor,
                           final Constants currentDevice) {
        this.context = context;
        this.callback = callback;
        this.executor = executor;
        requestHelper = new Messenger(currentDevice);
    }

    /**
     * Called by start on each run; returning null makes start skip both storing and executing.
     */
    public abstract AsyncCallTask<?> createTask();

    public final void start() {
        int i = sIndex + 1;
        sMode = i % 128;
        if (i % 2 == 0) {
            Logger3.trace();
            createTask();
            throw null;
        }
        Logger3.trace();
        final AsyncCallTask<?> task = createTask();
        if (task != null) {
            // Stored before execute, so currentTask already refers to this task by the time it
            // runs.
            currentTask = task;
            task.execute(new Void[0]);
        }
        int i1 = sIndex + 47;
        sMode = i1 % 128;
        int i2 = i1 % 2;
    }

    public final Context getContext() {
        int index = sIndex;
        int i = index + 67;
        sMode = i % 128;
        int i1 = i % 2;
        Context context = this.context;
        int i2 = index + 13;
        sMode = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 57 / 0;
        }
        return context;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Always throws, and because the method is final, no subclass can make instances copyable
        // through clone.
        throw new CloneNotSupportedException();
    }

    public final Messenger getRequestHelper() {
        int index = sIndex;
        int i = index + 13;
        sMode = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        Messenger helper = requestHelper;
        index += 87;
        sMode = index % 128;
        int i1 = index % 2;
        return helper;
    }

    public final CB getCallback() {
        int i = sIndex + 61;
        int i1 = sMode = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 33;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        CB callback = this.callback;
        if (i4 != 0) {
            int i5 = 76 / 0;
        }
        return callback;
    }

    public final WalletManager getExecutor() {
        int i = sMode + 109;
        int i1 = i % 128;
        sIndex = i1;
        if (i % 2 != 0) {
            throw null;
        }
        i1 += 69;
        sMode = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return executor;
    }

    public final SessionState2 getListeners() {
        int i = sIndex + 81;
        sMode = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return listeners;
    }

    /**
     * The base version only calls Logger3.trace and updates the static counters; it does not clear
     * currentTask, the callback or the context.
     */
    public void release() {
        int i = sIndex + 7;
        sMode = i % 128;
        if (i % 2 == 0) {
            Logger3.trace();
            throw null;
        }
        Logger3.trace();
        int i1 = sMode + 73;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
    }
}
