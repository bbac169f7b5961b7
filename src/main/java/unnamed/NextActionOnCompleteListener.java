/*
 * Task completion listener that runs a stored no-argument action once the task finishes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fr.melvania.android.ui.AppActivity;

public final class NextActionOnCompleteListener implements OnCompleteListener {
    public final NoArgFunction mNextAction;

    public NextActionOnCompleteListener(final NoArgFunction nextAction) {
        this.mNextAction = nextAction;
    }

    @Override
    public final void onComplete(final Task it) {
        final int instructions = AppActivity.DEFAULT_ZERO;
        // Throws early if either the action or the task is null.
        Intrinsics.checkNotNullParameter((Object) this.mNextAction, "$nextAction");
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");

        // The task's outcome is not inspected, so the action runs after success, failure or
        // cancellation alike.
        this.mNextAction.invoke();
    }
}
