package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout account_sav_help (tag layout/account_sav_help_0): its root LinearLayout, as the app's mapper builds it; SavHelp shows it.
 */
public class AccountSavHelpBinding extends LinearLayoutDataBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final LinearLayout layout;
    public long dirtyFlags;

    public AccountSavHelpBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout) {
        super(bindingComponent, root, layout);
        this.layout = layout;
    }
}
