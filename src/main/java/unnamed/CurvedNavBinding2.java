/*
 * Binds a layout made of a LinearLayout and a curved bottom navigation view, both passed straight
 * to the superclass. Its own state is a dirty flag: invalidateAll() sets it, executeBindings()
 * clears it and hasPendingBindings() reads it, each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import fr.melvania.android.ui.components.CurvedBottomNavigationView;

/**
 * Binding with no bound variables. Executing only clears the flags, and onFieldChange never reports a change.
 */
public final class CurvedNavBinding2 extends CurvedNavBinding {
    /**
     * Maps a single view id to binding slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428939, 1);
    }

    public CurvedNavBinding2(Object obj, View view, LinearLayout linearLayout, CurvedBottomNavigationView curvedBottomNavigationView) {
        super(obj, view, linearLayout, curvedBottomNavigationView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; invalidateAll() writes 1 and executeBindings()
            // writes 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pending rebind until executeBindings() runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
