/*
 * Keeps an ExpandableComponent as a View, plus a dirty flag and pending count starting at false
 * and zero.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper {
    public boolean dirty = false;
    public int pendingCount = 0;
    public final View view;

    public ViewWrapper(ExpandableComponent component) {
        this.view = (View) component;
    }
}
