package unnamed;

import java.io.IOException;
import java.util.Iterator;

/**
 * Coroutine body that sends every pending crash file and returns once all have been tried.
 */
@xi1(c = "com.solraren.android.error.analysis.crash.CrashEventReporter$sendPendingCrashEvents$1", f = "CrashEventReporter.kt", l = {}, m = "invokeSuspend")
public final class CrashFileSender extends l56 implements br2 {
    public final CrashEventReporter reporter;

    public CrashFileSender(CrashEventReporter reporter, qn0<? super CrashFileSender> completion) {
        super(2, (qn0) completion);
        this.reporter = reporter;
    }

    @Override
    public final qn0<am6> create(Object value, qn0<?> completion) {
        CrashFileSender crashFileSender = new CrashFileSender(this.reporter, (qn0) completion);
        return (qn0<am6>) (qn0) crashFileSender;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CrashFileSender) (Object) create((dp0) p1, (qn0) p2)).invokeSuspend(am6.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        fp0 coroutine_suspended = fp0.COROUTINE_SUSPENDED;
        td5.b(p0);
        CrashEventReporter crashEventReporter = this.reporter;

        // Runs under the reporter's monitor, so it never overlaps other code synchronized on the
        // same reporter.
        synchronized (crashEventReporter) {
            // One IOException ends the loop, and files after the failing one are not attempted in
            // this run.
            try {
                Iterator<String> iterator = crashEventReporter.libraryInterface.getPendingCrashFiles().iterator();
                while (iterator.hasNext()) {
                    crashEventReporter.sendCrashFile(iterator.next());
                }
            } catch (IOException e) {
                crashEventReporter.logger.error(e, "Failed to send crash file");
            }
        }
        return am6.a;
    }
}
