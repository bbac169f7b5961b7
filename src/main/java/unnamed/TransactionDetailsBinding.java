/*
 * Abstract data-binding holder for a layout with three TextViews and a TransactionDetails
 * variable; subclasses implement bindDetails to receive the details object.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.TransactionDetails;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
    public TransactionDetails details;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public abstract void bindDetails(TransactionDetails transactionDetails);

    public TransactionDetailsBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }
}
