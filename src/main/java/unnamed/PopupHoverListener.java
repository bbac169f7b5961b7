package unnamed;

import android.view.MenuItem;

/** Told when the pointer enters or leaves a menu popup's item (AppCompat's MenuItemHoverListener). */
public interface PopupHoverListener {
    void onItemHoverEnter(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h item);

    void onItemHoverExit(androidx.appcompat.view.menu.f menu, MenuItem item);
}
