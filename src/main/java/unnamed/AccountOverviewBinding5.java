/*
 * Data binding for an account overview layout that has views but no bound expressions. The public
 * constructor finds the views by ID, and the private one hands seven of them to the base binding
 * and marks the binding dirty. executeBindings then only clears the flag, so hasPendingBindings is
 * true just between an invalidation and the next bind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.Badge;
import fr.melvania.android.ui.components.FieldWithLabel;

public final class AccountOverviewBinding5 extends BaseBinding6 {
    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root
     * layout, which has no ID entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.accountCard, 1);
        sViewsWithIds.put(R.id.remainingAmountLayout, 2);
        sViewsWithIds.put(R.id.monthlyAmountLayout, 3);
        sViewsWithIds.put(R.id.monthlyDateLayout, 4);
        sViewsWithIds.put(R.id.mensualityAnniversaryLayout, 5);
        sViewsWithIds.put(R.id.overviewRibLink, 6);
        sViewsWithIds.put(R.id.remainingTimeLayout, 7);
    }

    public AccountOverviewBinding5(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AccountOverviewBinding5(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, so slot 6
        // (overviewRibLink) comes second and slot 2 (remainingAmountLayout) comes last.
        super(bindingComponent, root, (Badge) bindings[1], (MaterialButton) bindings[6],
                (FieldWithLabel) bindings[3], (FieldWithLabel) bindings[5],
                (FieldWithLabel) bindings[4], (TextView) bindings[7],
                (AccountOverviewHeader) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object parent, final int function) {
        // No observable fields are registered, so every change notification is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
