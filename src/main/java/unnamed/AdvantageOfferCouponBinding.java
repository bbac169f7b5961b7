package unnamed;

import android.view.View;
import fr.melvania.android.model.advantage.Offer;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout advantage_offer_coupon (tag layout/advantage_offer_coupon_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * AdvantageOfferCoupon shows it.
 */
public class AdvantageOfferCouponBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final ImageView couponView;
    public final ImageView logoView;
    public final ImageView pictureView;
    public final ToolbarBinding toolbarLayout;
    private Offer offer;

    public AdvantageOfferCouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AdvantageOfferCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.couponView = (ImageView) bindings[1];
        this.logoView = (ImageView) bindings[2];
        this.pictureView = (ImageView) bindings[3];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
        requestRebind();
    }
}
