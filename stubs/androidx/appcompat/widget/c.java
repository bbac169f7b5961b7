// Stand-in for AppCompat's ToolbarWidgetWrapper (androidx.appcompat.widget, short name c): the toolbar
// a, its display options b (2 home, 4 home as up, 8 title), the window callback l; setWindowTitle,
// i(options) setDisplayOptions, q setSubtitle, n setVisibility, d() canShowOverflowMenu and f()
// dismissPopupMenus, under the callers' names.
package androidx.appcompat.widget;

import android.view.View;
import android.view.Window;

public class c {
    public final Toolbar a;
    public int b;
    public Window.Callback l;
    private CharSequence title;

    public c(Toolbar toolbar, boolean style) {
        a = toolbar;
        title = toolbar.getTitle();
        b = title != null ? 8 : 0;
    }

    public void setWindowTitle(CharSequence windowTitle) {
        title = windowTitle;
        if ((b & 8) != 0) {
            a.setTitle(windowTitle);
        }
    }

    public void i(int options) {
        int changed = b ^ options;
        b = options;
        if ((changed & 8) != 0) {
            a.setTitle((options & 8) != 0 ? title : null);
        }
    }

    public void q(CharSequence subtitle) {
        if ((b & 8) != 0) {
            a.setSubtitle(subtitle);
        }
    }

    public void n(int visibility) {
        a.setVisibility(visibility);
    }

    public void collapseActionView() {
        a.collapseActionView();
    }

    public boolean d() {
        return a.getVisibility() == View.VISIBLE && a.a != null;
    }

    public void f() {
        a.v();
    }
}
