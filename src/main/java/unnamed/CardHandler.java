package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.model.cards.Card;

/**
 * The card that a card phone layout shows; CardPhoneBinding binds it.
 */
public abstract class CardHandler extends ViewDataBinding {

    protected Card card;

    protected CardHandler(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCard(Card card);
}
