package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import fr.melvania.android.ui.components.BannerCard;

/**
 * The binding of layout promotional_banner_item (tag layout/promotional_banner_item_0): its root BannerCard, as the app's mapper builds it; PushMessageAdapter shows it.
 */
public class PromotionalBannerItemBinding extends BannerCardBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final BannerCard card;
    public long dirtyFlags;

    public PromotionalBannerItemBinding(DataBindingComponent bindingComponent, View root, BannerCard card) {
        super(bindingComponent, root, card);
        this.card = card;
    }

    @Override
    public void setViewModel(PushMessageViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
