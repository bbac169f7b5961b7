package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout wallet_pin_modification (tag layout/wallet_pin_modification_0): its root and button, as the app's mapper builds it.
 */
public class WalletPinModificationBinding extends ViewDataBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final MaterialButton button;
    public final LinearLayout layout;
    public long dirtyFlags;

    public WalletPinModificationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, MaterialButton button, LinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.layout = layout;
    }
}
