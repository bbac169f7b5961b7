package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import fr.melvania.android.ui.components.TextCard;

/**
 * The binding of layout floating_filter_item (tag layout/floating_filter_item_0): its root TextCard, as the app's mapper builds it.
 */
public class FloatingFilterItemBinding extends TextCardBinding2 {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final TextCard card;
    public long dirtyFlags;

    public FloatingFilterItemBinding(DataBindingComponent bindingComponent, View root, TextCard card) {
        super(bindingComponent, root, card);
        this.card = card;
    }

    @Override
    public void setData(TextCardModel.Data data) {
        this.data = data;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        card.setText(data != null ? data.getText() : null);
    }
}
