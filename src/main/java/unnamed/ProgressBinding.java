/*
 * Holds the views of a data-bound transaction progress screen: a progress animation, a button, a
 * credit card view, and title and amount text. The constructor stores the views passed to it.
 * Concrete subclasses implement setViewModel to attach a CpayTransactionViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.CreditCard;
import fr.melvania.android.ui.components.ProgressAnimationView;

public abstract class ProgressBinding extends ViewDataBinding {

  public CpayTransactionViewModel viewModel;
  public final ProgressAnimationView progressView;
  public final Button button;
  public final CreditCard creditCard;
  public final TextView titleText;
  public final TextView amountText;

  public ProgressBinding(
      Object bindingComponent,
      View view,
      ProgressAnimationView progressView,
      Button button,
      CreditCard creditCard,
      TextView titleText,
      TextView amountText) {
    // The 7 is ViewDataBinding's local field count, the number of observable fields the binding
    // tracks.
    super(bindingComponent, view, 7);
    this.progressView = progressView;
    this.button = button;
    this.creditCard = creditCard;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  public abstract void setViewModel(CpayTransactionViewModel viewModel);
}
