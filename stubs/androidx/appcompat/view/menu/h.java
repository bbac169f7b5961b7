// Stand-in for AppCompat's MenuItemImpl (androidx.appcompat.view.menu), under the short name that the
// code calls: a menu item (the menus that make it implement the rest) whose action view can collapse; there
// is none here.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public abstract class h implements MenuItem {
    @Override
    public boolean collapseActionView() {
        return false;
    }
}
