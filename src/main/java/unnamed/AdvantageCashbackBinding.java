package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import fr.melvania.android.model.PersonalBankTransaction;
import fr.melvania.android.ui.components.Transaction;

/**
 * The binding of layout advantage_cashback (tag layout/advantage_cashback_0): its root Transaction view, as the app's mapper builds it.
 */
public class AdvantageCashbackBinding extends TransactionBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags;

    public AdvantageCashbackBinding(DataBindingComponent bindingComponent, View root, Transaction transaction) {
        super(bindingComponent, root, transaction);
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        requestRebind();
    }

    @Override
    public void setTransaction(PersonalBankTransaction transaction) {
        requestRebind();
    }
}
