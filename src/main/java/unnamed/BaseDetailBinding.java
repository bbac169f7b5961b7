package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.MonthlyPaymentDetailCard;

/**
 * The views of the monthly payment detail layout and its view model; MonthlyPaymentDetailBinding binds them.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {

    public final MaterialButton btReportMonthlyPaymentValidation;
    public final MonthlyPaymentDetailCard paymentDetailCard;
    public final ToolbarBinding toolbarLayout;
    protected ReportViewModel viewModel;

    protected BaseDetailBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, MonthlyPaymentDetailCard detailCard, ToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.btReportMonthlyPaymentValidation = button;
        this.paymentDetailCard = detailCard;
        this.toolbarLayout = toolbar;
    }

    public ReportViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ReportViewModel viewModel);
}
