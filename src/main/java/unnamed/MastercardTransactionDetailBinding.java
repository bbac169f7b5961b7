/*
 * Holds the views of a card transaction detail screen: a button, four labelled fields for amount,
 * date, merchant and card, and an included toolbar binding, all fixed at construction. The shown
 * transaction sits in a mutable field and is applied through the abstract setTransaction, which
 * subclasses implement.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.MastercardTransaction;
import fr.melvania.android.ui.components.FieldWithLabel;

public abstract class MastercardTransactionDetailBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final FieldWithLabel amountField;
    public final FieldWithLabel dateField;
    public final FieldWithLabel merchantField;
    public final FieldWithLabel cardField;
    public MastercardTransaction mTransaction;
    public final ToolbarBinding toolbar;

    public MastercardTransactionDetailBinding(Object obj, View view, MaterialButton materialButton, FieldWithLabel fieldWithLabel, FieldWithLabel fieldWithLabel2, FieldWithLabel fieldWithLabel3, FieldWithLabel fieldWithLabel4, ToolbarBinding toolbarBinding) {
        // The 1 is ViewDataBinding's count of locally observed fields.
        super(obj, view, 1);
        this.button = materialButton;
        this.amountField = fieldWithLabel;
        this.dateField = fieldWithLabel2;
        this.merchantField = fieldWithLabel3;
        this.cardField = fieldWithLabel4;
        this.toolbar = toolbarBinding;
    }

    public abstract void setTransaction(MastercardTransaction mastercardTransaction);
}
