// Stand-in for the Adobe Mobile Core's app context service (its one instance `INSTANCE`):
// follows the application's activities once MobileCore has the application; `getCurrentActivity` is the resumed one.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class MobileCoreAppContext implements Application.ActivityLifecycleCallbacks {
    public static final MobileCoreAppContext INSTANCE = new MobileCoreAppContext();

    private WeakReference<Activity> current = new WeakReference<>(null);

    /** Starts following the application's activities. */
    public void setApplication(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The current activity, null when none is resumed. */
    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (current.get() == activity) current = new WeakReference<>(null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
