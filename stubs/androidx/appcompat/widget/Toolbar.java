// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.Toolbar): the platform Toolbar, whose
// listener type AppCompat's OnMenuItemClickListener extends.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** inflateMenu under the short name n that some callers use. */
    public void n(int resId) {
        inflateMenu(resId);
    }

    public interface OnMenuItemClickListener extends android.widget.Toolbar.OnMenuItemClickListener {
    }

    /** OnMenuItemClickListener under the short name h that some callers use. */
    public interface h extends OnMenuItemClickListener {
    }

    /**
     * The presenter of the expanded action view, under the short names that the code reads (M, f, and
     * its item b); no action view is expanded here, so it stays null.
     */
    public f M;

    /** The toolbar's action menu view (a), once its menu is shown. */
    public ActionMenuView a;

    /** The presenter's and the menu's callbacks (setMenuCallbacks). */
    public androidx.appcompat.view.menu.j.a presenterCallback;
    public androidx.appcompat.view.menu.f.a menuBuilderCallback;

    public void setMenuCallbacks(androidx.appcompat.view.menu.j.a presenterCallback, androidx.appcompat.view.menu.f.a menuBuilderCallback) {
        this.presenterCallback = presenterCallback;
        this.menuBuilderCallback = menuBuilderCallback;
    }

    /** showOverflowMenu under the short name o. */
    public boolean o() {
        return showOverflowMenu();
    }

    /** hideOverflowMenu under the short name v. */
    public boolean v() {
        return hideOverflowMenu();
    }

    public static class f {
        public androidx.appcompat.view.menu.h b;
    }
}
