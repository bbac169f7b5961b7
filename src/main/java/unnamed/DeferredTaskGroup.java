package unnamed;

import android.content.Context;

/** Runs the page cache's refresh on its worker thread (action is the caller's case number). */
public final class DeferredTaskGroup implements Runnable {
    public final int action;
    public final CacheLauncher.PageCacheSession session;
    public final Context context;

    public DeferredTaskGroup(int action, CacheLauncher.PageCacheSession session, Context context) {
        this.action = action;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void run() {
        CacheLauncher.PageCacheSession.dispatchRefresh(session, context);
    }
}
