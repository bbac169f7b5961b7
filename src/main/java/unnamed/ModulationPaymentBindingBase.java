package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.StateButton;

/**
 * The views of the payment modulation layout and its view model; ModulationPaymentBinding binds them.
 */
public abstract class ModulationPaymentBindingBase extends ViewDataBinding {

    public final StateButton button;
    public final ToolbarBinding toolbar;
    public final TextView textView;
    public final LinearLayout linearLayout;
    protected PaymentModulationViewModel viewModel;

    protected ModulationPaymentBindingBase(DataBindingComponent bindingComponent, View root, StateButton button, ToolbarBinding toolbar, TextView textView, LinearLayout linearLayout) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.toolbar = toolbar;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    public abstract void setViewModel(PaymentModulationViewModel viewModel);
}
