/*
 * Defers a small action chosen by an integer kind: run() casts the two stored operands to the
 * types that kind expects and acts on them. Kind 0 posts a main-looper task after a randomized
 * delay, kind 2 finishes a scheduler job without rescheduling, kind 3 passes an error to a PDF
 * viewer activity, and values outside 0 to 3 refresh a page-cache session while stepping its
 * shared static counters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.rajat.pdfviewer.PdfViewerActivity;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several small deferred actions, selected by kind.
public final class ActionTask implements Runnable {

    /**
     * Operand types depend on kind; a mismatch makes run() fail with ClassCastException when it
     * casts them.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                int bound;
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) first;
                Context context = (Context) second;
                Handler handler = ProfileInstallerInitializer.b.a(Looper.getMainLooper());
                Random random = new Random();
                // The test is always false, so bound is 1000 and the delay falls between 5000 and
                // 5999 ms; for example, nextInt returning 250 gives 5250.
                bound = 1000 <= 1 ? 1 : 1000;
                handler.postDelayed(new MainThreadTask(context, 1), 5000 + random.nextInt(bound));
                return;
            case 1:
                SearchOwner searchOwner = (SearchOwner) first;
                String query = (String) second;
                Intrinsics.checkNotNullParameter(searchOwner, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                throw null;
            case 2:
                ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                return;
            case 3:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) first;
                Throwable error = (Throwable) second;
                // If either captured value is null, these checks throw before the activity is
                // touched.
                Intrinsics.checkNotNullParameter(pdfViewerActivity, "this$0");
                Intrinsics.checkNotNullParameter(error, "$error");
                PdfViewerActivity.k(pdfViewerActivity, false);
                pdfViewerActivity.m(error.toString());
                return;
            default:
                // Reached for every kind other than 0 to 3, negative ones included.
                CacheLauncher.PageCacheSession session = (CacheLauncher.PageCacheSession) first;
                Context cacheContext = (Context) second;
                boolean initialized = CacheLauncher.PageCacheSession.initialized;
                // Advances the session's round counters around the reload.
                int round = CacheLauncher.PageCacheSession.state + 111;
                // With state 20, round is 131 and seed becomes 3; the modulo keeps seed within 0
                // to 127.
                CacheLauncher.PageCacheSession.seed = round % 128;
                int roundParity = round % 2;
                session.dispatcher.refresh(cacheContext);
                session.tracker.reset();
                int nextRound = CacheLauncher.PageCacheSession.seed + 103;
                // Continuing the example, seed 3 gives nextRound 106, so state becomes 106; the
                // refresh runs between the two updates.
                CacheLauncher.PageCacheSession.state = nextRound % 128;
                int nextRoundParity = nextRound % 2;
                return;
        }
    }
}
