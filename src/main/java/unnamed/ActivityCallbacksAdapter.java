/*
 * Gives final, empty implementations of six activity lifecycle callbacks. Each one only
 * null-checks its arguments and then returns.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * onActivityCreated is not implemented here, so a concrete subclass must supply it. The six
 * callbacks here are final and cannot be overridden.
 */
public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NullChecks.checkParameterNotNull(activity, "activity");
        // Both parameters are checked, so a null saved-state bundle fails here as well.
        NullChecks.checkParameterNotNull(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }
}
