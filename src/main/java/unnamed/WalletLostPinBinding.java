package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.model.cards.Card;

/**
 * The binding of layout wallet_lost_pin (tag layout/wallet_lost_pin_0), as the app's mapper builds it: the views of CardBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * WalletLostPIN shows it.
 */
public class WalletLostPinBinding extends CardBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;


    public WalletLostPinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private WalletLostPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT));
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setCard(Card card) {
        this.card = card;
        requestRebind();
    }
}
