// Stand-in for AndroidX Navigation: the controller of a navigation graph (its work is in d, the
// short name that some callers use).
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

public class NavController extends d {
    public NavController(Context context) {
        super(context);
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public interface FragmentHost {
        void show(NavBackStackEntry entry);

        void hide(NavBackStackEntry entry);
    }
}
