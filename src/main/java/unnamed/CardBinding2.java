/*
 * Abstract data binding base that keeps a CardHandler and the bound Card; it declares one
 * observable local field to ViewDataBinding, and subclasses implement setCard.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.cards.Card;

public abstract class CardBinding2 extends ViewDataBinding {
    public final CardHandler handler;
    public Card card;

    public CardBinding2(Object bindingComponent, View view, CardHandler cardHandler) {
        super(bindingComponent, view, 1);
        this.handler = cardHandler;
    }

    public abstract void setCard(Card card);
}
