/*
 * Ends or updates an SDK session and notifies waiting parties. cancelSession() and finishSession()
 * both work under Sdk.lock: they clear Sdk.busy and the registry's session, take a copy of
 * Sdk.deferredQueue, empty that queue and call Sdk.runNextDeferred(). Outside the lock, they post
 * a task to each queued request's handler and to this object's own target through its handler.
 * dispatchUpdate() copies the queue without clearing it or changing the busy state.
 * finishSession() also saves the NONE request type, re-enables components and clears the wallet
 * cache. It can then schedule cache work and start a background thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.event.EventRelay;
import app.event.MessageFormatter;

import java.util.ArrayList;
import java.util.Iterator;

public final class SessionFinisher implements EventRelay.Listener.Callback2, MessageFormatter.Callback2 {
    public Sdk registry;
    public Context context;
    public Connection target;
    public Handler handler;
    public static int modeFlag = 1;
    public static int pendingCount = 0;

    public final void cancelSession(Messenger controller) {
        ArrayList entries;
        synchronized (Sdk.lock) {
            Logger3.log();
            Sdk.busy = false;
            registry.session = null;
            ArrayList queue;
            // The copy is taken while the lock is held. The loop below then works on that copy
            // after the lock is released, and posting to handlers happens outside the lock.
            entries = new ArrayList<>(queue = Sdk.deferredQueue);
            queue.clear();
            Sdk.runNextDeferred();
        }
        for (Sdk.PendingRequest pendingRequest : (ArrayList<Sdk.PendingRequest>) entries) {
            Connection listener = pendingRequest.request.getConnection();
            // A request without a connection is dropped without notice, but it has still been
            // removed from the queue.
            if (listener != null) {
                pendingRequest.request.getHandler().post(new ConnectionTask(4, listener, controller));
            }
        }
        Connection target = this.target;
        if (target != null) {
            // The own target is notified through this object's handler, after all queued requests.
            handler.post(new ConnectionTask(4, target, controller));
        }
    }

    public final void dispatchUpdate() {
        ArrayList entries;
        synchronized (Sdk.lock) {
            Logger3.log();
            // Only a copy is taken: the queue is not cleared and runNextDeferred() is not called,
            // so the queued requests stay pending.
            entries = new ArrayList<>(Sdk.deferredQueue);
        }
        for (Sdk.PendingRequest pendingRequest : (ArrayList<Sdk.PendingRequest>) entries) {
            Connection listener = pendingRequest.request.getConnection();
            if (listener != null) {
                pendingRequest.request.getHandler().post(new SwitchRunnable(listener, 8));
            }
        }
        Connection target = this.target;
        if (target != null) {
            handler.post(new DrainTask(target, 11));
        }
    }

    @Override
    public final void finishSession(Messenger controller, boolean forceRefresh, SessionState2 info) {
        ArrayList entries;
        synchronized (Sdk.lock) {
            Logger3.log();
            Sdk.busy = false;
            registry.session = null;
            Sdk.saveState(context, RequestType.NONE);
            Sdk.storeFlag(context, null);
            // Components are re-enabled while the lock is still held, before any request is
            // notified.
            registry.refreshComponents(context).setEnabled(true);
            ArrayList<Sdk.PendingRequest> queue = Sdk.deferredQueue;
            entries = new ArrayList<>(queue);
            queue.clear();
            Sdk.runNextDeferred();
        }
        for (Sdk.PendingRequest pendingRequest : (ArrayList<Sdk.PendingRequest>) entries) {
            Connection listener = pendingRequest.request.getConnection();
            if (listener != null) {
                pendingRequest.request.getHandler().post(new FinishRequestTask(this, listener, controller, info));
            }
        }
        Connection target = this.target;
        if (target != null) {
            handler.post(new FinishRequestTask(this, target, controller, info));
        }
        WalletManager.getInstance();
        // The wallet cache is cleared on every finish, whether or not forceRefresh is set.
        WalletManager.clearCache(context, true);
        if (forceRefresh) {
            Logger3.log();
            Iterator<AbstractWallet> iterator = EntryRegistry.getInstance().entries.values().iterator();
            while (iterator.hasNext()) {
                int step = EntryRegistry.stateA + 67;
                EntryRegistry.stateB = step % 128;
                int parity = step % 2;
                AbstractWallet walletService = iterator.next();
                // An entry is skipped unless it has ACTIVE, is a WalletAmountRange and is not
                // enabled. The first entry that meets all three ends the loop at the break, so at
                // most one entry is acted on.
                if (!walletService.hasItem(EntryFilter.ACTIVE) || !(walletService instanceof WalletAmountRange) || ((WalletAmountRange) walletService).isEnabled()) {
                    int skipStep = EntryRegistry.stateA + 65;
                    EntryRegistry.stateB = skipStep % 128;
                    int skipParity = skipStep % 2;
                    continue;
                }
                int matchStep = EntryRegistry.stateB + 113;
                EntryRegistry.stateA = matchStep % 128;
                int shouldSchedule;
                if (matchStep % 2 != 0) {
                    Logger3.log();
                    shouldSchedule = 0;
                } else {
                    Logger3.log();
                    shouldSchedule = 1;
                }
                int nextStep = EntryRegistry.stateB + 69;
                EntryRegistry.stateA = nextStep % 128;
                int nextParity = nextStep % 2;
                if (shouldSchedule != 0) {
                    int decoderStep = StringDecoder.flowCounter + 55;
                    StringDecoder.flowState = decoderStep % 128;
                    int decoderParity = decoderStep % 2;
                    // The initialized flag is set before the task is posted, so the ResetTask,
                    // with its 300000 delay on the main looper, is posted only while the flag is
                    // still unset.
                    if (!StringDecoder.initialized) {
                        Logger3.log();
                        StringDecoder.initialized = true;
                        DeviceInfoHelper.getInstance();
                        Looper mainLooper = Looper.getMainLooper();
                        new LooperHandler(mainLooper).postDelayed(new ResetTask(), 300000L);
                        int scheduledStep = StringDecoder.flowCounter + 41;
                        StringDecoder.flowState = scheduledStep % 128;
                        if (scheduledStep % 2 == 0) {
                            int trap = 40 / 0;
                        }
                    }
                }
                break;
            }
            Object service = CacheLauncher.service;
            CacheLauncher.PageCacheSession instance = CacheLauncher.getInstance(context);
            Context sessionContext = this.context;
            instance.getClass();
            int enqueueStep = CacheLauncher.PageCacheSession.seed + 95;
            CacheLauncher.PageCacheSession.state = enqueueStep % 128;
            int enqueueParity = enqueueStep % 2;
            // This cache enqueue happens on every forceRefresh finish, whether or not an entry
            // matched in the loop.
            instance.enqueue(new ContextTaskGroup(4, instance, sessionContext), true);
            int enqueuedStep = CacheLauncher.PageCacheSession.state + 39;
            CacheLauncher.PageCacheSession.seed = enqueuedStep % 128;
            int enqueuedParity = enqueuedStep % 2;
        }
        SessionTracker2 sessionTracker2 = controller.getState();
        sessionTracker2.getClass();
        int i = SessionTracker2.pulse + 75;
        SessionTracker2.lastPulse = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // A paused session state makes a new plain Thread run TaskRunnable3, off the calling
        // thread.
        if (sessionTracker2.paused) {
            Context context = this.context;
            TaskRunnable3 taskRunnables = new TaskRunnable3(context, 7);
            new Thread(taskRunnables).start();
        }
    }

}
