/*
 * Data-binding base for a transaction detail layout. It holds the action button, four labelled
 * fields, an included toolbar binding and the transaction variable, which generated subclasses set
 * through setTransaction.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.MastercardTransaction;
import fr.melvania.android.ui.components.FieldWithLabel;

public abstract class MastercardTransactionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final FieldWithLabel amountField;
    public final FieldWithLabel dateField;
    public final ToolbarBinding detailsLayout;
    public final FieldWithLabel merchantField;
    public final FieldWithLabel statusField;
    public MastercardTransaction transaction;

    public MastercardTransactionBinding(Object obj, View view, MaterialButton actionButton, FieldWithLabel amountField, FieldWithLabel dateField, FieldWithLabel merchantField, FieldWithLabel statusField, ToolbarBinding detailsLayout) {
        // The 1 passed in is the number of observable local fields that ViewDataBinding tracks for
        // this layout.
        super(obj, view, 1);
        this.amountField = amountField;
        this.dateField = dateField;
        this.merchantField = merchantField;
        this.statusField = statusField;
        this.detailsLayout = detailsLayout;
        this.actionButton = actionButton;
    }

    public abstract void setTransaction(MastercardTransaction mastercardTransaction);
}
