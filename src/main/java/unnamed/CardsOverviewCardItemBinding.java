// cycle: bindings
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.CreditCard;

/**
 * The binding of layout cards_overview_card_item (tag layout/cards_overview_card_item_0): its root CreditCard, as the app's mapper builds it.
 */
public class CardsOverviewCardItemBinding extends ViewDataBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final CreditCard card;
    public long dirtyFlags;

    public CardsOverviewCardItemBinding(DataBindingComponent bindingComponent, View root, CreditCard card) {
        super(0, root, bindingComponent);
        this.card = card;
    }
}
