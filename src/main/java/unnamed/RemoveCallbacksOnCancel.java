/*
 * A one-argument function holding a view and a resume runnable: when invoked with a throwable, it
 * removes that runnable from the view's pending callbacks so it will not run later, ignores the
 * throwable and returns Unit.
 */
package unnamed;

import android.view.View;

public final class RemoveCallbacksOnCancel extends LambdaBase implements UnaryFunction {
    public final ResumeRunnable $runnable;
    public final View $this_with;

    @Override
    public final Object invoke(Object it) {
        Throwable cause = (Throwable) it;
        this.$this_with.removeCallbacks(this.$runnable);
        return kotlin.Unit.INSTANCE;
    }

    public RemoveCallbacksOnCancel(View view, ResumeRunnable runnable) {
        super(1);
        this.$this_with = view;
        this.$runnable = runnable;
    }
}
