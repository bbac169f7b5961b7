/*
 * Base data binding for a card layout with an included toolbar binding. A subclass implements
 * setCard to take the Card.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.cards.Card;

public abstract class CardBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public Card card;

    public CardBinding(Object obj, View view, ToolbarBinding toolbarBinding) {
        // One observable local field is tracked.
        super(obj, view, 1);
        this.toolbar = toolbarBinding;
    }

    public abstract void setCard(Card card);
}
