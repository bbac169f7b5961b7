// Stand-in for AppCompat's MenuItemImpl (androidx.appcompat.view.menu), under the short name that the
// code calls: a menu item whose action view can collapse; there is none here.
package androidx.appcompat.view.menu;

public class h {
    public boolean collapseActionView() {
        return false;
    }
}
