// Stand-in for AppCompat's MenuBuilder (androidx.appcompat.view.menu), under the short names that the code
// calls: its items f, q(item, presenter, flags) performItemAction, which tells the menu's callback, and
// c(allMenusAreClosing) close, which tells its close listener.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

import java.util.ArrayList;

public class f {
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
    }
}
