/*
 * Binds an alert card layout. All of its views go to the superclass constructor, so this class
 * keeps only a dirty flag and a static map from view ids to binding slots. invalidateAll() sets
 * the flag and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * whether it is set. Each of the three works on the flag inside synchronized (this). Because
 * onFieldChange() returns false, no observed field can make the binding pending again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.Badge;

/**
 * Binding with no bound variables. Executing only clears the flags, and onFieldChange never marks anything
 * dirty.
 */
public final class AlertCardBinding2 extends AlertCardBinding {
    /**
     * Maps sixteen resource ids to binding slots 1 through 16; the static block fills it once,
     * when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each method here reads or writes this inside synchronized (this); any nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429869, 1);
        sViewsWithIds.put(2131427781, 2);
        sViewsWithIds.put(2131428662, 3);
        sViewsWithIds.put(2131429868, 4);
        sViewsWithIds.put(2131427929, 5);
        sViewsWithIds.put(2131429982, 6);
        sViewsWithIds.put(2131427812, 7);
        sViewsWithIds.put(2131428642, 8);
        sViewsWithIds.put(2131429155, 9);
        sViewsWithIds.put(2131429162, 10);
        sViewsWithIds.put(2131429159, 11);
        sViewsWithIds.put(2131429160, 12);
        sViewsWithIds.put(2131429161, 13);
        sViewsWithIds.put(2131429158, 14);
        sViewsWithIds.put(2131429157, 15);
        sViewsWithIds.put(2131429156, 16);
    }

    public AlertCardBinding2(Object obj, View view, Badge badge, Button button, MaterialCardView materialCardView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, AlertCard alertCard) {
        super(obj, view, badge, button, materialCardView, imageView, imageView2, linearLayout, textView, textView2, textView3, textView4, textView5, alertCard);
    }

    @Override
    public final void executeBindings() {
        // Clears under the same lock that invalidateAll() uses to set the flag, so a check in
        // hasPendingBindings() sees either state whole.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; invalidateAll() writes 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pending rebind, so hasPendingBindings() reports true until executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returning false tells the base class that no field notification requires a rebind of this
     * layout.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
