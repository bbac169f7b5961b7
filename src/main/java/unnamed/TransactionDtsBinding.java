package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.DtsCard;

/**
 * The binding of layout transaction_dts (tag layout/transaction_dts_0): its root DtsCard, as the app's mapper builds it.
 */
public class TransactionDtsBinding extends ViewDataBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final DtsCard card;
    public long dirtyFlags;

    public TransactionDtsBinding(DataBindingComponent bindingComponent, View root, DtsCard card) {
        super(bindingComponent, root, 0);
        this.card = card;
    }
}
