package unnamed;

import android.view.View;
import fr.melvania.android.model.cards.Card;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout wallet_activation_failure (tag layout/wallet_activation_failure_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * WalletActivationFailure shows it.
 */
public class WalletActivationFailureBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btWalletActivationClose;
    public final ToolbarBinding toolbarBinding;
    private Card card;

    public WalletActivationFailureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private WalletActivationFailureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btWalletActivationClose = (MaterialButton) bindings[1];
        this.toolbarBinding = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
        requestRebind();
    }
}
