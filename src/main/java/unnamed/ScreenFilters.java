/*
 * Holds two mutable class sets, both empty when the class loads, and two predicates that test an
 * object's exact runtime class against them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import java.util.HashSet;

public final class ScreenFilters {
    public static final HashSet<Class<? extends Activity>> activities;
    public static final ObjectPredicate activityPredicate;
    public static final HashSet<Class<? extends View>> views;
    public static final ObjectPredicate viewPredicate;

    static {
        views = new HashSet<Class<? extends View>>();
        activities = new HashSet<Class<? extends Activity>>();
        activityPredicate = new ObjectPredicate() {
            @Override
            public final boolean test(final Object o) {
                // Matches the exact class only, so a subclass of a registered Activity does not
                // match; a non-Activity argument throws ClassCastException.
                return activities.contains(((Activity) o).getClass());
            }
        };
        viewPredicate = new ObjectPredicate() {
            @Override
            @SuppressLint({"InlinedApi"})
            public final boolean test(final Object o) {
                final View view = (View) o;
                boolean b = false;
                // The system navigation-bar background view matches by its id even when no View
                // class is registered.
                if (views.contains(view.getClass()) || view.getId() == android.R.id.navigationBarBackground) {
                    b = true;
                }
                return b;
            }
        };
    }
}
