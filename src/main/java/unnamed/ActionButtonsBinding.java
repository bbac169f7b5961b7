/*
 * Data binding for a row of action buttons that binds no variables: it maps the root into four
 * view slots, hands two MaterialButtons to the base class, and its dirty flags only record whether
 * a rebind is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonsBinding extends ActionButtonsBindingBase {

    /**
     * Gives the three listed view ids their slots in the mapped array; slot 0 holds the
     * ConstraintLayout cast in the constructor.
     */
    public static final SparseIntArray viewIds_ = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds_.put(R.id.outlined_buttons_container, 1);
        viewIds_.put(R.id.fragment_principal_rappel, 2);
        viewIds_.put(R.id.fragment_principal_clear, 3);
    }

    public ActionButtonsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewIds_));
    }

    // Receives the views mapped once by the public constructor.
    private ActionButtonsBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // By the table above, slot 3 is fragment_principal_clear and slot 2 is
        // fragment_principal_rappel.
        super(dataBindingComponent, root, (MaterialButton) views[3], (MaterialButton) views[2]);
        LinearLayout layout = (LinearLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root under a fixed tag key, so it can be found again from the
        // view.
        root.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
}
