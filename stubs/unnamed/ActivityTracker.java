// Stand-in for the screen-analytics SDK's activity tracker: the activities that its exclusions
// leave go to its handler.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityTracker {
    public final List<Criterion<Activity>> exclusions = new ArrayList<>();
    public final ValueConsumer<Activity> activityHandler;

    public ActivityTracker(ValueConsumer<Activity> activityHandler) {
        this.activityHandler = activityHandler;
    }

    /** Hands the activity to the handler unless an exclusion matches it. */
    public void attach(Activity activity) {
        for (Criterion<Activity> exclusion : exclusions) {
            if (exclusion.test(activity)) {
                return;
            }
        }
        activityHandler.accept(activity);
    }
}
