/*
 * A Runnable that resumes its stored continuation with Unit when run, so the suspended caller
 * continues on whichever thread runs it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResumeRunnable implements Runnable {
    public final Continuation continuation;

    public ResumeRunnable(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeWith(unit);
    }
}
