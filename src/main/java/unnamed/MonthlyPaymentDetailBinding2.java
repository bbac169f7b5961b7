/*
 * Data-binding base for a monthly payment detail layout: it holds the action button, alert card,
 * payment detail card and included toolbar binding, and leaves setViewModel abstract for a
 * subclass to supply.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.MonthlyPaymentDetailCard;

public abstract class MonthlyPaymentDetailBinding2 extends ViewDataBinding
{
  public ReportViewModel viewModel;
  public final Button actionButton;
  public final AlertCard alertCard;
  public final ToolbarBinding contentLayout;
  public final MonthlyPaymentDetailCard paymentDetailCard;

  public MonthlyPaymentDetailBinding2(Object obj, View view, Button button, MonthlyPaymentDetailCard monthlyPaymentDetailCard, ToolbarBinding toolbarBinding, AlertCard alertCard)
  {
    // The 5 passed to ViewDataBinding is its count of local field ids, the observable slots this
    // binding can track.
    super((Object) obj, view, 5);
    this.actionButton = button;
    this.paymentDetailCard = monthlyPaymentDetailCard;
    this.contentLayout = toolbarBinding;
    this.alertCard = alertCard;
  }

  public abstract void setViewModel(ReportViewModel reportViewModel);
}
