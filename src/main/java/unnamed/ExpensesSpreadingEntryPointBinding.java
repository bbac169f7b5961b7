package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout expenses_spreading_entry_point (tag layout/expenses_spreading_entry_point_0): its root button, as the app's mapper builds it.
 */
public class ExpensesSpreadingEntryPointBinding extends MaterialButtonBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final MaterialButton button;
    public long dirtyFlags;

    public ExpensesSpreadingEntryPointBinding(DataBindingComponent bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, button);
        this.button = button;
    }

    @Override
    public void setViewModel(ExpensesViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
