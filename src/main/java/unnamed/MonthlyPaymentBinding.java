/*
 * Abstract data binding that gives typed access to the views of a monthly payment layout. It holds
 * a button, an icon, a list, a payment card, two texts and a labeled field, plus a view model
 * variable. Subclasses implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.ui.components.FieldWithLabel;
import fr.melvania.android.ui.components.MonthlyPaymentCard;

public abstract class MonthlyPaymentBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView icon;
    public final RecyclerView list;
    public final MonthlyPaymentCard paymentCard;
    public final TextView subtitleView;
    public final TextView titleView;
    public final FieldWithLabel amountField;

    /**
     * Holds the bound variable; assigning it through setViewModel is left to subclasses.
     */
    public RevolvingAccountAmountProvider viewModel;

    public MonthlyPaymentBinding(Object obj, View view, Button button2, ImageView imageView, RecyclerView recyclerView, MonthlyPaymentCard monthlyPaymentCard, TextView textView, TextView textView2, FieldWithLabel fieldWithLabel) {
        // The third argument is the binding's count of observed local fields, here 11.
        super(obj, view, 11);
        this.button = button2;
        this.icon = imageView;
        this.list = recyclerView;
        this.paymentCard = monthlyPaymentCard;
        // The first TextView goes to titleView and the second to subtitleView, an order that
        // differs from the field declarations.
        this.titleView = textView;
        this.subtitleView = textView2;
        this.amountField = fieldWithLabel;
    }

    public abstract void setViewModel(RevolvingAccountAmountProvider revolvingAccountAmountProvider);
}
