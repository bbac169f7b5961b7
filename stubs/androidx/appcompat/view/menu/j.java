// Stand-in for AppCompat's MenuPresenter (androidx.appcompat.view.menu), under the short name that the code
// calls: h(context, menu) initForMenu, g(item) expandItemActionView, m(item) collapseItemActionView.
package androidx.appcompat.view.menu;

import android.content.Context;

public interface j {
    void h(Context context, f menu);

    boolean g(h item);

    boolean m(h item);

    int getId();

    /** The presenter's callback (MenuPresenter.Callback): c its onCloseMenu, d its onOpenSubMenu. */
    interface a {
        void c(f menu, boolean allMenusAreClosing);

        boolean d(f subMenu);
    }
}
