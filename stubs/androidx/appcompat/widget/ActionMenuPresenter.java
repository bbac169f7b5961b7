// Stand-in for AppCompat's ActionMenuPresenter (androidx.appcompat.widget): an action menu's
// presenter, j() telling whether its overflow menu is showing (isOverflowMenuShowing).
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public boolean overflowShowing;

    public boolean j() {
        return overflowShowing;
    }
}
