package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout advantage_offer_detail (tag layout/advantage_offer_detail_0), as the app's mapper builds it: the views of ViewBindingBase
 * from their binding_N tags (root at 0).
 * AdvantageOfferDetail shows it.
 */
public class AdvantageOfferDetailBinding extends ViewBindingBase {

    public AdvantageOfferDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private AdvantageOfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
