package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.PhoneNumberCard;

/**
 * The views of the financial request's duration tab: the card that calls an advisor, and its view
 * model.
 */
public abstract class FinancialDurationBinding extends ViewDataBinding {
    public final PhoneNumberCard financialRequestDurationCallAdvisor;
    protected FinancialRequestViewModel viewModel;

    protected FinancialDurationBinding(Object bindingComponent, View root, PhoneNumberCard callAdvisor) {
        super(bindingComponent, root, 1);
        this.financialRequestDurationCallAdvisor = callAdvisor;
    }

    public abstract void setViewModel(FinancialRequestViewModel viewModel);
}
