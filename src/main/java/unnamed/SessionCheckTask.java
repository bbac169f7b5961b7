/*
 * Derives a value from the data source by padding it, running it through the helper's
 * secureModule.transform and stripping the padding, and wipes both input buffers. It then reloads
 * the session's pending value and compares it with values captured before the reload to decide
 * whether to refresh the page cache. A mismatch can also reset retryCount and save the session's
 * values to the challenge store. Each outcome reaches the listener as a task posted on the
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Arrays;

/**
 * Runs one session check: derives a value from the data source, compares it with
 * SessionState2.dataBytes, and posts the outcome to the listener through the handler.
 */
public final class SessionCheckTask implements Runnable {
    /**
     * Supplies the input bytes; it is also passed to ListenerResultTask when the values do not
     * match.
     */
    public final AuthTypes dataSource;
    public final SessionState2 session;
    public final Context context;
    public final Handler handler;
    public final ResultListener listener;
    /**
     * Receives the session's collected values when a mismatch resets retryCount.
     */
    public final ChallengeStore challengeStore;

    public SessionCheckTask(SessionState2 session, Context context, AuthTypes dataSource, LooperHandler looperHandler, ResultListener listener, ChallengeStore challengeStore) {
        this.session = session;
        this.context = context;
        this.dataSource = dataSource;
        this.handler = looperHandler;
        this.listener = listener;
        this.challengeStore = challengeStore;
    }

    @Override
    public final void run() {
        Object sharedState = SecureCryptoHelper.byteTable;
        SecureCryptoHelper helper = new SecureCryptoHelper(context);
        byte[] data = dataSource.getData();
        int step = SecureCryptoHelper.posC + 25;
        SecureCryptoHelper.posD = step % 128;
        byte[] it;
        // Both branches pad, transform, unpad and wipe the same way; they differ only in the
        // arguments passed to transform.
        if (step % 2 != 0) {
            Logger3.trace();
            byte[] prepared = SecureCryptoHelper.addPadding(data);
            it = SecureCryptoHelper.removePadding(helper.secureModule.transform(null, 0, 55, 4, prepared, false));
            // The raw input and the padded copy are overwritten once the result exists, so neither
            // outlives this call.
            XorMaskedBlock.wipe(data);
            XorMaskedBlock.wipe(prepared);
        } else {
            Logger3.trace();
            byte[] prepared = SecureCryptoHelper.addPadding(data);
            it = SecureCryptoHelper.removePadding(helper.secureModule.transform(null, 0, 14, 2, prepared, false));
            XorMaskedBlock.wipe(data);
            XorMaskedBlock.wipe(prepared);
        }
        int nextStep = SecureCryptoHelper.posD + 51;
        SecureCryptoHelper.posC = nextStep % 128;
        int parity = nextStep % 2;
        // Snapshot taken before readPendingValue, so the comparisons below detect changes made by the
        // load or by this branch.
        short retryCount = session.retryCount;
        short pendingValue = session.pendingValue;
        session.readPendingValue(new SecureCryptoHelper(context));
        short loadedPendingValue = session.pendingValue;
        // A null or empty result skips all session logic and only posts a DropdownPostTask with
        // code 5.
        if (it != null && it.length != 0) {
            // A match posts a SwitchRunnable with code 10.
            if (Arrays.equals(it, SessionState2.dataBytes)) {
                Logger3.trace();
                handler.post(new SwitchRunnable(listener, 10));
                // Refresh only when readPendingValue changed pendingValue; an unchanged value leaves the
                // cache alone.
                if (pendingValue != loadedPendingValue) {
                    Object obj = CacheLauncher.service;
                    CacheLauncher.PageCacheSession.dispatchRefresh(CacheLauncher.getInstance(context), context);
                }
            } else {
                Logger3.trace();
                // The reset and save happen only when the session holds an entry for
                // EntryFilter.DEFAULT.
                if (session.hasItem(EntryFilter.DEFAULT)) {
                    int filterStep = SessionState2.stateC + 7;
                    SessionState2.stateD = filterStep % 128;
                    int filterParity = filterStep % 2;
                    // retryCount becomes 1 or 0 depending on the parity of the shared step
                    // counter.
                    if (filterParity == 0) {
                        session.retryCount = 1;
                    } else {
                        session.retryCount = 0;
                    }
                    challengeStore.save(context, session.collectValues());
                }
                // The mismatch result is posted before the refresh decision, so the listener is
                // notified even when this method returns early below.
                handler.post(new ListenerResultTask(5, listener, dataSource));
                if (retryCount == session.retryCount) {
                    int compareStep = SessionState2.stateD + 47;
                    SessionState2.stateC = compareStep % 128;
                    if (compareStep % 2 != 0) {
                        int trap = 65 / 0;
                        if (pendingValue == loadedPendingValue) {
                            return;
                        }
                    } else if (pendingValue == loadedPendingValue) {
                        return;
                    }
                }
                // Reached only after retryCount or pendingValue changed, so the page cache is
                // refreshed.
                Object obj = CacheLauncher.service;
                CacheLauncher.PageCacheSession.dispatchRefresh(CacheLauncher.getInstance(context), context);
            }
        } else {
            Logger3.trace();
            // No refresh happens on this path, even if readPendingValue changed pendingValue.
            handler.post(new DropdownPostTask(listener, 5));
        }
    }
}
