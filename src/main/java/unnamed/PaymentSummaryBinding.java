/*
 * Data-binding base for a payment summary screen: a confirm button, an included toolbar binding,
 * title and subtitle texts, and a CashTransferViewModel that subclasses set.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ToolbarBinding includedLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public CashTransferViewModel viewModel;

    public PaymentSummaryBinding(Object obj, View view, Button button, ToolbarBinding toolbarBinding, TextView textView, TextView textView2) {
        // Nine local observable fields are tracked by this binding.
        super(obj, view, 9);
        this.confirmButton = button;
        this.includedLayout = toolbarBinding;
        // The first TextView argument becomes the title and the second the subtitle, so callers
        // must pass them in that order.
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setViewModel(CashTransferViewModel cashTransferViewModel);
}
