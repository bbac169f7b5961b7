package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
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
        // only the item with this id is handled here
        if (menuItem.getItemId() == 2131428113) {
            this.navController.r();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
