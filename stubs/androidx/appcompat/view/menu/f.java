// Stand-in for AppCompat's MenuBuilder (androidx.appcompat.view.menu), under the short names that the code
// calls: its items f, q(item, presenter, flags) performItemAction, which tells the menu's callback, and
// c(allMenusAreClosing) close, which tells its close listener, and w()/v() stopping and starting its
// item change dispatch; a menu (the menus that make it implement the rest).
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public abstract class f implements Menu {
    public final ArrayList<MenuItem> f = new ArrayList<>();
    public a callback;
    public CloseListener closeListener;

    public void c(boolean allMenusAreClosing) {
        if (closeListener != null) {
            closeListener.onCloseMenu(this, allMenusAreClosing);
        }
    }

    public interface CloseListener {
        void onCloseMenu(f menu, boolean allMenusAreClosing);
    }

    /** Whether item changes are dispatched to the presenters (off between w() and v()). */
    public boolean dispatchingItemsChanged = true;

    public void w() {
        dispatchingItemsChanged = false;
    }

    public void v() {
        dispatchingItemsChanged = true;
    }

    @Override
    public MenuItem getItem(int index) {
        return f.get(index);
    }

    /** Performs the item: an enabled item goes to the callback; true when it was handled. */
    public boolean q(MenuItem item, j presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        return callback != null && callback.a(this, item);
    }

    /** The menu's callback (MenuBuilder.Callback, a its onMenuItemSelected). */
    public interface a {
        boolean a(f menu, MenuItem item);

        /** The menu's mode changed (onMenuModeChange). */
        default void b(f menu) {
        }
    }
}
