package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityPaused(Activity activity) {
        ParameterChecks.requireNonNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ParameterChecks.requireNonNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ParameterChecks.requireNonNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ParameterChecks.requireNonNullParameter(activity, "activity");
        ParameterChecks.requireNonNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ParameterChecks.requireNonNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ParameterChecks.requireNonNullParameter(activity, "activity");
    }
}
