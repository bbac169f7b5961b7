/*
 * Data-binding base for a layout with one TextCard and a TextCardModel.Data variable set through
 * the abstract setData, declaring 4 observable local fields to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.TextCard;

public abstract class TextCardBinding2 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final TextCard card;
    public TextCardModel.Data data;

    public abstract void setData(TextCardModel.Data data);

    public TextCardBinding2(Object _bindingComponent, View _root, TextCard card2) {
        super(_bindingComponent, _root, 4);
        this.card = card2;
    }
}
