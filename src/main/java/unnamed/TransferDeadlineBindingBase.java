package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The views of the transfer deadline layout and its view model; TransferDeadlineBinding binds them.
 */
public abstract class TransferDeadlineBindingBase extends ViewDataBinding {

    public final MaterialButton button;
    public final ToolbarBinding toolbar;
    protected PaymentModulationViewModel viewModel;

    protected TransferDeadlineBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton button, ToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PaymentModulationViewModel viewModel);
}
