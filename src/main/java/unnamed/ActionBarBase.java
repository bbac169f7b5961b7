package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.ActionBar;

/** AppCompat's action bar as its toolbar implementation (ToolbarMenuPresenter) fills it in. */
public abstract class ActionBarBase extends ActionBar {
    /** Told when the action bar's menu is shown or hidden. */
    public interface OnMenuVisibilityListener {
        void onVisibilityChanged();
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setShowTitleDisabled();

    public abstract void setHomeAsUpEnabled(boolean enabled);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setShowHomeEnabled();

    public abstract void setElevationEnabled(boolean enabled);

    public abstract void setSubtitle(String subtitle);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void setMenuPrepared(boolean prepared);

    public abstract boolean postMenuRefresh();

    public abstract void onDestroy();

    public abstract void reset();

    public abstract boolean collapseActionView();

    public abstract boolean canShowOverflowMenu();

    public abstract boolean dismissOverflowMenu();

    public abstract boolean performMenuShortcut(int keyCode, KeyEvent keyEvent);

    public abstract boolean onKeyUp(KeyEvent keyEvent);
}
