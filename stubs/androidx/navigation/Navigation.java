// Stand-in for AndroidX Navigation: finds the NavController that a view belongs to.
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

public final class Navigation {
    private static final Map<View, NavController> CONTROLLERS = new WeakHashMap<>();

    private Navigation() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        return findNavController(activity.findViewById(viewId));
    }

    public static NavController findNavController(View view) {
        for (View v = view; v != null; ) {
            NavController controller = CONTROLLERS.get(v);
            if (controller != null) {
                return controller;
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static void setViewNavController(View view, NavController controller) {
        CONTROLLERS.put(view, controller);
    }
}
