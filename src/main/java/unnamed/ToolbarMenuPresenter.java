/*
 * Provides the action-bar operations on top of a Toolbar. The constructor wraps the toolbar in a
 * decor wrapper and sends menu item clicks to the Window.Callback as selections on panel 0. The
 * same callback creates, prepares, opens and closes the options menu. ensureMenu installs the two
 * inner callbacks on the toolbar the first time it runs, and both menuRefresher and
 * performMenuShortcut go through it. Title, subtitle, visibility and the display-option bits live
 * in the wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarMenuPresenter extends ActionBarBase {
    public final androidx.appcompat.widget.c decorToolbar;
    public boolean menuCreated, menuPrepared, overflowShown;
    public final Window.Callback windowCallback;
    public final ToolbarMenuCallback listenerWrapper;
    public final ArrayList<ActionBarBase.OnMenuVisibilityListener> menuListeners = new ArrayList<>();
    // Rebuilds the options menu through the window callback.
    public final Runnable menuRefresher = new Runnable() {
        @Override
        public final void run() {
            ToolbarMenuPresenter presenter = ToolbarMenuPresenter.this;
            Window.Callback callback = presenter.windowCallback;
            // ensureMenu runs first so that the toolbar's menu callbacks exist before the menu is
            // rebuilt.
            Menu menu = presenter.ensureMenu();
            androidx.appcompat.view.menu.f menuBuilder;
            if (menu instanceof androidx.appcompat.view.menu.f) {
                menuBuilder = (androidx.appcompat.view.menu.f) menu;
            } else {
                menuBuilder = null;
            }
            // w runs before the rebuild and v runs in the finally block, so v is reached even when
            // a window callback throws.
            if (menuBuilder != null) {
                menuBuilder.w();
            }
            try {
                menu.clear();
                // If onCreatePanelMenu returns false, onPreparePanel is not called. Either false
                // result clears the menu again instead of leaving it half filled.
                if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                if (menuBuilder != null) {
                    menuBuilder.v();
                }
            }
        }
    };

    public ToolbarMenuPresenter(Toolbar toolbar, CharSequence title, WindowDelegate.WindowCallback callback) {
        Toolbar.h itemClickListener = new Toolbar.h() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                return ToolbarMenuPresenter.this.windowCallback.onMenuItemSelected(0, menuItem);
            }
        };
        // getClass() throws NullPointerException for a null toolbar, and likewise for a null
        // callback below, before the fields are set.
        toolbar.getClass();
        androidx.appcompat.widget.c wrapper = new androidx.appcompat.widget.c(toolbar, false);
        this.decorToolbar = wrapper;
        callback.getClass();
        this.windowCallback = callback;
        wrapper.l = callback;
        toolbar.setOnMenuItemClickListener(itemClickListener);
        wrapper.setWindowTitle(title);
        this.listenerWrapper = new ToolbarMenuCallback();
    }

    // Sets the bits of options selected by mask and keeps the other display bits.
    public final void updateDisplayOptions(int options, int mask) {
        androidx.appcompat.widget.c wrapper = this.decorToolbar;
        // ~mask keeps the wrapper's bits outside mask, and options & mask supplies the bits inside
        // it. With current bits 6, options 0 and mask 8, the result stays 6.
        wrapper.i((options & mask) | ((mask ^ (-1)) & wrapper.b));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.decorToolbar.setWindowTitle(title);
    }

    @Override
    public final void setShowTitleDisabled() {
        // Clears only bit 8 and leaves every other display bit as it was.
        updateDisplayOptions(0, 8);
    }

    @Override
    public final void setHomeAsUpEnabled(boolean enabled) {
        // With current bits 2, enabling gives (4 & 4) | (~4 & 2) = 6, and disabling gives 2.
        updateDisplayOptions(enabled ? 4 : 0, 4);
    }

    /**
     * No-op: the flag is ignored, as it is for setElevationEnabled.
     */
    @Override
    public final void setHomeButtonEnabled(boolean enabled) {
    }

    @Override
    public final void setShowHomeEnabled() {
        // Sets bit 2 and leaves the other bits.
        updateDisplayOptions(2, 2);
    }

    @Override
    public final void setElevationEnabled(boolean enabled) {
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.decorToolbar.q(subtitle);
    }

    @Override
    public final int getDisplayOptions() {
        return this.decorToolbar.b;
    }

    @Override
    public final Context getThemedContext() {
        return this.decorToolbar.a.getContext();
    }

    @Override
    public final void hide() {
        this.decorToolbar.n(8);
    }

    @Override
    public final void setMenuPrepared(boolean prepared) {
        // Repeating the current value returns early, so listeners hear only real changes.
        if (prepared == this.menuPrepared) {
            return;
        }
        this.menuPrepared = prepared;
        ArrayList<ActionBarBase.OnMenuVisibilityListener> listeners = this.menuListeners;
        // The size is read once, so a listener added during the loop is not called on this pass.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            listeners.get(i).onVisibilityChanged();
            i++;
        }
    }

    @Override
    public final boolean postMenuRefresh() {
        androidx.appcompat.widget.c wrapper = this.decorToolbar;
        Toolbar toolbar = wrapper.a;
        Runnable runnable = this.menuRefresher;
        // Removing the pending runnable first means several calls before the next animation frame
        // rebuild the menu only once. The method always returns true.
        toolbar.removeCallbacks(runnable);
        WeakHashMap<View, TintStateHolder> animators = ContentSender.viewStates;
        toolbar.postOnAnimation(runnable);
        return true;
    }

    public final Menu ensureMenu() {
        // menuCreated makes setMenuCallbacks run at most once per presenter; later calls only
        // return the toolbar's menu.
        boolean created = this.menuCreated;
        androidx.appcompat.widget.c wrapper = this.decorToolbar;
        if (!created) {
            PresenterCallback presenterCallback = new PresenterCallback();
            MenuCallback menuCallback = new MenuCallback();
            wrapper.a.setMenuCallbacks(presenterCallback, menuCallback);
            this.menuCreated = true;
        }
        return wrapper.a.getMenu();
    }

    @Override
    public final void onDestroy() {
        // A refresh still waiting for its frame is dropped, so it cannot run after destroy.
        this.decorToolbar.a.removeCallbacks(this.menuRefresher);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean collapseActionView() {
        androidx.appcompat.widget.c wrapper = this.decorToolbar;
        Toolbar.f expandedPresenter = wrapper.a.M;
        // Returns true only when the toolbar has an expanded item to collapse; otherwise nothing
        // changes.
        if (expandedPresenter != null && expandedPresenter.b != null) {
            wrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final boolean canShowOverflowMenu() {
        return this.decorToolbar.d();
    }

    @Override
    public final boolean dismissOverflowMenu() {
        return this.decorToolbar.a.v();
    }

    @Override
    public final boolean performMenuShortcut(int keyCode, KeyEvent keyEvent) {
        int keyboardType;
        int deviceId;
        Menu menu = ensureMenu();
        if (menu != null) {
            if (keyEvent != null) {
                deviceId = keyEvent.getDeviceId();
            } else {
                // -1 is KeyCharacterMap.VIRTUAL_KEYBOARD, used when there is no event to take a
                // device from.
                deviceId = -1;
            }
            keyboardType = KeyCharacterMap.load(deviceId).getKeyboardType();
            // Keyboard type 1 is KeyCharacterMap.NUMERIC; any other type makes the menu match
            // shortcuts in qwerty mode.
            menu.setQwertyMode(keyboardType != 1);
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, which dismisses the overflow menu. The key is reported
        // handled either way.
        if (keyEvent.getAction() == 1) {
            dismissOverflowMenu();
            return true;
        }
        return true;
    }

    public final class MenuCallback implements androidx.appcompat.view.menu.f.a {
        /**
         * Declines item selection here by returning false.
         */
        @Override
        public final boolean a(androidx.appcompat.view.menu.f menuBuilder, MenuItem menuItem) {
            return false;
        }

        @Override
        public final void b(androidx.appcompat.view.menu.f menuBuilder) {
            ActionMenuPresenter actionMenuPresenter;
            ToolbarMenuPresenter presenter = ToolbarMenuPresenter.this;
            ActionMenuView actionMenuView = presenter.decorToolbar.a.a;
            // showing is true only when the action menu view and its presenter exist and j()
            // returns true. In that case the panel is reported closed; otherwise it is prepared
            // and, if that succeeds, reported opened.
            boolean showing = false;
            if (actionMenuView != null && (actionMenuPresenter = actionMenuView.t) != null && actionMenuPresenter.j()) {
                showing = true;
            }
            Window.Callback callback = presenter.windowCallback;
            if (showing) {
                callback.onPanelClosed(108, menuBuilder);
            } else if (callback.onPreparePanel(0, null, menuBuilder)) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
    }

    public final class PresenterCallback implements androidx.appcompat.view.menu.j.a {
        public boolean isClosing;

        @Override
        public final void c(androidx.appcompat.view.menu.f menuBuilder, boolean allMenusClosing) {
            // isClosing stops re-entry: if f() or onPanelClosed leads back here, the nested call
            // returns at once, so the panel is reported closed once per close.
            if (this.isClosing) {
                return;
            }
            this.isClosing = true;
            ToolbarMenuPresenter presenter = ToolbarMenuPresenter.this;
            presenter.decorToolbar.f();
            presenter.windowCallback.onPanelClosed(108, menuBuilder);
            this.isClosing = false;
        }

        @Override
        public final boolean d(androidx.appcompat.view.menu.f menuBuilder) {
            // Reports the menu as opened to the window callback and always returns true.
            ToolbarMenuPresenter.this.windowCallback.onMenuOpened(108, menuBuilder);
            return true;
        }
    }

    public final class ToolbarMenuCallback implements WindowDelegate.PanelMenuCallback {
    }
}
