/*
 * Click listener that acts on a navigation controller; the screen index selects a branch.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int screenIndex;
    public final androidx.navigation.d navController;

    public NavigationClickListener(androidx.navigation.d navController, int screenIndex) {
        this.screenIndex = screenIndex;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        int screenIndex = this.screenIndex;
        androidx.navigation.d navController = this.navController;
        // Each value of screenIndex takes the same path: the controller is null-checked, then r()
        // is called on it.
        switch (screenIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.r();
                return;
            default:
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.r();
                return;
        }
    }
}
