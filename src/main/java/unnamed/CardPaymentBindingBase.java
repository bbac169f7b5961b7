package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.model.cards.Card;

/**
 * The views of the card payment layout, its card and its view model; CardPaymentBinding binds them.
 */
public abstract class CardPaymentBindingBase extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ToolbarBinding toolbar;
    protected CardDetailsViewModel viewModel;
    protected Card card;

    protected CardPaymentBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, ToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CardDetailsViewModel viewModel);

    public abstract void setCard(Card card);
}
