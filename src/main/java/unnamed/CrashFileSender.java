/*
 * A coroutine body that sends every pending crash file through the reporter. invoke builds a fresh
 * copy with create, bound to the same reporter, and then runs invokeSuspend with Unit. That body
 * never suspends. It holds the reporter's monitor while it walks the file names from
 * libraryInterface, so two runs on one reporter cannot send at the same time. An IOException is
 * logged and ends the loop.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solraren.android.error.analysis.crash.CrashEventReporter$sendPendingCrashEvents$1", f = "CrashEventReporter.kt", l = {}, m = "invokeSuspend")
public final class CrashFileSender extends SuspendLambda implements TwoArgListener {
    public final CrashEventReporter reporter;

    public CrashFileSender(CrashEventReporter reporter, Continuation<? super CrashFileSender> completion) {
        // Arity 2 matches the two arguments that invoke accepts: the scope and the continuation.
        super(2, (Continuation) completion);
        this.reporter = reporter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; each copy only carries the reporter and the new
        // completion.
        CrashFileSender crashFileSender = new CrashFileSender(this.reporter, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) crashFileSender;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CrashFileSender) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any file is
        // touched.
        ResultKt.throwOnFailure(p0);
        CrashEventReporter crashEventReporter = this.reporter;

        // Other code synchronized on the same reporter waits until every file in this pass has
        // been tried.
        synchronized (crashEventReporter) {
            try {
                Iterator<String> iterator = crashEventReporter.libraryInterface.getPendingCrashFiles().iterator();
                while (iterator.hasNext()) {
                    crashEventReporter.sendCrashFile(iterator.next());
                }
            } catch (IOException e) {
                // The first IOException stops the loop, so files after the failing one are not
                // tried in this call.
                crashEventReporter.logger.logError(e, "Failed to send crash file");
            }
        }
        return Unit.INSTANCE;
    }
}
