/*
 * Binds the views of a card layout. The public constructor has ViewDataBinding map the root's
 * views by id into an 11-slot array. The private constructor passes those views to the base class
 * and registers the binding on the root's tag. No variables are bound, so executeBindings only
 * clears the dirty state and onFieldChange never asks for a rebind. More views are looked up by id
 * in field initializers, and inflate builds an instance through a shared helper.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardLayoutBinding extends ProCardBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, so 10 ids
     * need an array of 11.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts with all bits set, so the binding counts as dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.card_layout_root, 1);
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.guideline, 2);
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.pro_card_account_label, 3);
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.pro_card_account_amount, 4);
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.pro_card_account_currency, 5);
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.pro_card_account_balance, 6);
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.pro_card_account_reference, 7);
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.pro_card_title, 8);
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.pro_card_account_bank, 9);
        CardLayoutBinding.VIEWS_WITH_IDS.put(R.id.pro_card_account_description, 10);
    }

    public CardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, CardLayoutBinding.VIEWS_WITH_IDS));
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, so slots are passed out of
        // numeric order, slot 2 first and slot 1 second. Reordering these casts would hand views
        // to the wrong fields.
        super(bindingComponent, root, (MaterialCardView) bindings[2], (MaterialCardView) bindings[1], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag id. invalidateAll then
        // requests the first rebind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, then calls requestRebind().
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    // The layout is component_deadline_card (the mapper's tag): DeadlineCard's views beside the
    // title and amount, found under the root that ViewDataBinding's constructor keeps, and DeadlineCard's inflate.
    public final TextView dayText = getRoot().findViewById(R.id.dayText);
    /**
     * Like dayText, these lookups run as field initializers, after the base constructor returns
     * and before the rest of the constructor body. findViewById gives null for an id the layout
     * lacks.
     */
    public final TextView monthText = getRoot().findViewById(R.id.monthText);
    public final TextView previousAmountText = getRoot().findViewById(R.id.previousAmountText);
    public final View dateMarker = getRoot().findViewById(R.id.dateMarker);
    public final View detailsGroup = getRoot().findViewById(R.id.detailsGroup);
    public final View newFlagView = getRoot().findViewById(R.id.newFlagView);
    public final View iconView = getRoot().findViewById(R.id.iconView);

    public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates component_deadline_card through the shared helper with a null binding
        // component, passing root and attachToRoot on unchanged.
        return BindingUtils2.inflateBinding(inflater, R.layout.component_deadline_card, root, attachToRoot, null);
    }
}
