/*
 * Data binding for an insurance row: setInsurance stores the model and marks bit 1 dirty,
 * invalidateAll marks bit 2, and executeBindings takes and clears those bits under the lock before
 * pushing text and visibility to the two TextViews. The description view shows the description
 * followed by " *" and is hidden when there is no description; the label view shows the label.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.Insurance;

public final class InsuranceItemBinding extends InsuranceItemBindingBase {

    /**
     * Starts with every bit set, so the first executeBindings updates the views even before any
     * model is set.
     */
    public long dirtyFlags = -1L;

    public InsuranceItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private InsuranceItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        super(dataBindingComponent, root,
                ((TextView) views[2]),
                ((TextView) views[1]));
        descriptionText.setTag(null);
        labelText.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String textileLabel = null;
        String label;
        int visibility = 0;
        // Copying and clearing the flags in one synchronized block means a change marked while the
        // views are being updated leaves its bits set for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Insurance insurance = this.insurance;
        if ((flags & 3) != 0) {
            String description;
            if (insurance != null) {
                description = insurance.getDescription();
                label = insurance.getLabel();
            } else {
                label = null;
                description = null;
            }
            if (description != null) {
                // Example: description "Fire cover" becomes "Fire cover *" with visibility 0
                // (VISIBLE); a null model or description leaves the text null and visibility 8
                // (View.GONE).
                textileLabel = description.concat(" *");
            }
            int hasDescription = description != null ? 1 : 0;
            if ((flags & 3) != 0) {
                flags |= hasDescription != 0 ? 8 : 4;
            }
            if (hasDescription == 0) {
                visibility = 8;
            }
        } else {
            label = null;
        }
        // With neither bit 1 nor bit 2 set, the pass leaves the views untouched.
        if ((flags & 3) != 0) {
            TextViewUtils.setTextIfChanged(descriptionText, textileLabel);
            descriptionText.setVisibility(visibility);
            TextViewUtils.setTextIfChanged(labelText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 instead of OR-ing it, which also drops a pending bit 1;
            // executeBindings treats either bit the same, so the next pass still rebinds.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object j, int i) {
        return false;
    }

    @Override
    public void setInsurance(Insurance insurance) {
        this.insurance = insurance;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers are notified before the rebind is requested; the views change only on the next
        // executeBindings.
        notifyPropertyChanged(41);
        requestRebind();
    }
}
