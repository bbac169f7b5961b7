/*
 * Runnable that stores a type tag and three untyped objects, then casts and dispatches them when
 * run. Type 0 passes them to GaugeManager.d. Any other type reads them as a PageCacheSession, a
 * Context and a Date, loads pages through the session's loader and then refreshes its tracker.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.Date;

public final class BackgroundTask2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so the objects must match the casts that run applies for this type,
     * or a ClassCastException is thrown when the task runs rather than when it is built.
     */
    public BackgroundTask2(int type, Object obj, Object obj2, Object obj3) {
        this.type = type;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        Object obj3 = this.target;
        switch (type) {
            case 0:
                GaugeManager.d((GaugeManager) obj3, (String) obj2, (ApplicationProcessState) obj);
                return;
            default:
                // Every nonzero type takes this branch, not only 1.
                CacheLauncher.PageCacheSession pageCacheSession = (CacheLauncher.PageCacheSession) obj3;
                Context context = (Context) obj2;
                Date date = (Date) obj;
                int i = CacheLauncher.PageCacheSession.sOffset + 47;
                CacheLauncher.PageCacheSession.sIndex = i % 128;
                int i1 = i % 2;
                SessionTracker tracker = pageCacheSession.tracker;
                PageLoader loader = pageCacheSession.loader;
                if (i1 == 0) {
                    loader.load(context, date);
                    tracker.refresh();
                    throw null;
                }
                // The loader is called with the context and date before the tracker is refreshed.
                loader.load(context, date);
                tracker.refresh();
                int i2 = CacheLauncher.PageCacheSession.sOffset + 15;
                CacheLauncher.PageCacheSession.sIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return;
        }
    }
}
