/*
 * Data binding for a layout with one SettingCard whose title follows the label variable. setLabel
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock and updates the title when bit 1 or bit 2 is set.
 */
package unnamed;

import android.view.View;

import fr.melvania.android.ui.components.SettingCard;

public final class SettingCardBinding extends SettingCardBinding6 {
    public long dirtyFlags;

    public SettingCardBinding(Object obj, View view, SettingCard settingCard) {
        super(obj, view, settingCard);
    }

    /** The binding of a layout whose setting card carries the tag binding_1 (the help sheets built by the mapper). */
    public SettingCardBinding(Object obj, View view) {
        this(obj, view, (SettingCard) mapBindings(obj, view, 2, null, null)[1]);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setLabel that races with
            // execution leaves its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.label;
        if ((flags & 3) != 0) {
            this.card.setTitle(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the title to be rebound even if setLabel was never called: 2 & 3 is
            // nonzero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
