/*
 * Holds view references for a layout with no bound variables: the button found by id progress goes
 * to SimpleButtonBinding, the included toolbar becomes a ToolbarBinding and a TextView is kept in
 * a field. executeBindings only clears the flags and onFieldChange ignores every change. Once the
 * first pass runs, hasPendingBindings stays false until invalidateAll sets bit 1 again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;

public final class ActionButtonBinding extends SimpleButtonBinding {
    /**
     * Sends the progress view to slot 1 and the proof text view to slot 3 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** The address help's layout (settings_address_help) includes the toolbar at slot 2. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public long mDirtyFlags = -1;
    /** The address help's views and view model (settings_address_help); null in the maintenance layout. */
    public final ToolbarBinding header;
    public final TextView txtSettingsAddressHelpProof;
    public CompanyViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.txtSettingsAddressHelpProof, 3);
        // The include sits under the view in slot 0, and its binding is created in slot 2, which
        // the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    }

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        header = (ToolbarBinding) bindings[2];
        txtSettingsAddressHelpProof = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // No variables are observed, so a pass only clears the pending bit.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no change can trigger a rebind.
        return false;
    }
}
