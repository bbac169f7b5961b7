/*
 * Runs a request's work on an AsyncTask background thread and then hands completion back to the
 * looper the task was created on. doInBackground calls processTask. When requiresSession is set,
 * processTask first opens the shared Notifier session through tryEndSession, then runs the
 * subclass's execute(), releases the session afterwards and finally posts an IndexedRunnable to
 * the handler. The request object supplies the context, executor, Messenger listener and
 * SessionState2 recorder through the getters, and releaseSession uses all of them while holding
 * the Notifier's lock. Subclasses implement execute, onSuccess and onFailure.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import core.session.Notifier;
import core.session.SessionException;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AsyncCallTask<C extends BaseWorkTask<?>> extends AsyncTask {
    // Branch counters updated throughout; their parity selects between equivalent paths
    public static int branchSeed = 1;
    public static int branchState;
    public final C request;
    public final boolean requiresSession;
    public final LooperHandler handler;

    public abstract void execute();

    public abstract void onFailure(Messenger actionController);

    public abstract void onSuccess(Messenger actionController);

    /**
     * The completion runnable is posted to whichever looper was current on the thread that ran
     * this constructor, not to the background thread.
     */
    public AsyncCallTask(C request, boolean requiresSession) {
        this.request = request;
        this.requiresSession = requiresSession;
        this.handler = new LooperHandler(Looper.myLooper());
    }

    public void preExecuteCheck() {
        int i = branchState + 43;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final Context getContext() {
        int i = branchSeed + 47;
        branchState = i % 128;
        int i2 = i % 2;
        Context context = getRequest().getContext();
        int i3 = branchSeed + 29;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return context;
    }

    public final C getRequest() {
        int i = branchState;
        branchSeed = (i + 107) % 128;
        int i2 = i + 15;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        C result = this.request;
        return result;
    }

    /**
     * Returns true once Notifier.open() succeeds; both branches make the same call. On
     * SessionException, a BUSY or UNAVAILABLE reason is reported to the listener as SESSION_BUSY
     * or SESSION_UNAVAILABLE, and any other reason reports nothing. In every failing case, false
     * tells processTask to stop before execute runs.
     */
    public final boolean tryEndSession() {
        int i = branchState + 69;
        branchSeed = i % 128;
        try {
            if (i % 2 == 0) {
                Notifier.getInstance().open();
            } else {
                Notifier.getInstance().open();
            }
            return true;
        } catch (SessionException exception) {
            Logger3.trace();
            switch (exception.getReason()) {
                case BUSY:
                    getListener().setStatus(ConnectionState.SESSION_BUSY);
                    break;
                case UNAVAILABLE:
                    getListener().setStatus(ConnectionState.SESSION_UNAVAILABLE);
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Returns the request's executor; nothing is cached, so each call asks the request again.
     */
    public final WalletManager getResult() {
        int i = branchState + 93;
        branchSeed = i % 128;
        int i2 = i % 2;
        WalletManager walletManager = getRequest().getExecutor();
        int i3 = branchState + 67;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return walletManager;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        int i = branchSeed + 101;
        branchState = i % 128;
        int i2 = i % 2;
        processTask();
        if (i2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Order matters: the session is opened before execute and released after it, even when execute
     * throws an Exception, because that exception is caught and turned into a TASK_FAILED status
     * instead of propagating. If opening fails, the method returns early, with no release and no
     * posted runnable. Otherwise the final post happens whether execute succeeded or not.
     */
    public final void processTask() {
        Logger3.trace();
        boolean requiresSession = this.requiresSession;
        if (requiresSession) {
            int i = branchSeed + 49;
            branchState = i % 128;
            int i2 = i % 2;
            if (!tryEndSession()) {
                return;
            }
        }
        preExecuteCheck();
        try {
            execute();
        } catch (Exception exception) {
            Logger3.trace();
            getListener().setStatus(ConnectionState.TASK_FAILED);
        }
        if (requiresSession) {
            releaseSession();
        }
        Logger3.trace();
        this.handler.post(new IndexedRunnable(this, 6));
        int i = branchState + 5;
        branchSeed = i % 128;
        int i2 = i % 2;
    }

    /**
     * Under the Notifier's lock, this marks the Notifier inactive, detaches the listener and lets
     * the recorder apply its state to the context. It then re-dispatches each ErrorEvent collected
     * in the recorder's extras with the flag true, and finally forwards the recorder's key.
     */
    public final void releaseSession() {
        int i = branchSeed + 9;
        branchState = i % 128;
        int i2 = i % 2;
        Notifier notifier = Notifier.getInstance();
        Context context = getContext();
        Messenger listener = getListener();
        SessionState2 recorder = getRecorder();
        synchronized (notifier) {
            Logger3.trace();
            notifier.active = false;
            notifier.detach(context, listener);
            recorder.apply(context);
            int i3 = SessionState2.cursorB + 25;
            int i4 = SessionState2.cursorA = i3 % 128;
            int i5 = i3 % 2;
            ArrayList extras = recorder.extras;
            int i6 = i4 + 5;
            SessionState2.cursorB = i6 % 128;
            int i7 = i6 % 2;
            Iterator it = extras.iterator();
            while (it.hasNext()) {
                int i8 = Notifier.branchSeed + 95;
                Notifier.branchState = i8 % 128;
                notifier.dispatch(context, i8 % 2 == 0 ? (ErrorEvent) it.next() : (ErrorEvent) it.next(), true);
            }
            // With a key and a value, listeners are notified of the pair. With a key but no value,
            // a sync is started for the key. With no key, nothing further happens.
            if (recorder.getKey() != null) {
                int i9 = Notifier.branchState + 103;
                Notifier.branchSeed = i9 % 128;
                int i10 = i9 % 2;
                if (recorder.getValue() != null) {
                    int i11 = Notifier.branchState + 49;
                    Notifier.branchSeed = i11 % 128;
                    if (i11 % 2 != 0) {
                        SyncManager.notifyListeners(recorder.getKey(), recorder.getValue());
                        throw null;
                    }
                    SyncManager.notifyListeners(recorder.getKey(), recorder.getValue());
                } else {
                    SyncManager.startSync(context, recorder.getKey());
                }
            }
        }
        int i13 = branchSeed + 39;
        branchState = i13 % 128;
        if (i13 % 2 != 0) {
            int i14 = 13 / 0;
        }
    }

    public final Messenger getListener() {
        int i = branchState + 81;
        branchSeed = i % 128;
        int i2 = i % 2;
        Messenger actionController = getRequest().getRequestHelper();
        int i3 = branchSeed + 59;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return actionController;
    }

    public final SessionState2 getRecorder() {
        int i = branchState + 111;
        branchSeed = i % 128;
        int i2 = i % 2;
        SessionState2 sessionState = getRequest().getListeners();
        int i3 = branchState + 67;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 87 / 0;
        }
        return sessionState;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
