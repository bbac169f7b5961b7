/*
 * Handles menu clicks from a navigation bar or a toolbar by driving the held navigation
 * controller. One fixed item id calls r() on it. Any other id that names a node in the current
 * graph navigates to that node.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavOptions;
import androidx.navigation.d;

import com.google.android.material.navigation.NavigationBarView;

public final class BottomNavigationListener implements NavigationBarView.b, Toolbar.h {
    public final d navController;

    public BottomNavigationListener(d navController) {
        this.navController = navController;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        // The close item goes back; an item named as a destination of the graph shows it.
        if (menuItem.getItemId() == 2131428113) {
            this.navController.r();
            handled = true;
        } else if (this.navController.getGraph().findNode(menuItem.getItemId()) != null) {
            // Single-top launch reuses the top entry when the same item is tapped again. Popping
            // up to the start destination, non-inclusively, clears the entries above it first.
            this.navController.navigate(menuItem.getItemId(), null, new NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(this.navController.getGraph().getStartDestinationId(), false).build());
            handled = true;
        } else {
            // Returning false tells the caller that ids not found in the graph were not handled.
            handled = false;
        }
        return handled;
    }
}
