// Stand-in for AppCompat's CascadingMenuPopup (androidx.appcompat.view.menu), under the short name that the
// code calls: a menu popup whose submenus open beside it; its items are performed with the flag 4.
package androidx.appcompat.view.menu;

public abstract class b extends unnamed.ListMenuPopup {
}
