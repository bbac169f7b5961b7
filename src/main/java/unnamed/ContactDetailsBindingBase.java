package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the contact details layout and its view model; ContactDetailsBinding binds them.
 */
public abstract class ContactDetailsBindingBase extends ViewDataBinding {

    public final ToolbarBinding header;
    public final TextView txtSettingsBankInfoHelpProof;
    protected CompanyViewModel viewModel;

    protected ContactDetailsBindingBase(DataBindingComponent bindingComponent, View root, ToolbarBinding header, TextView txtSettingsBankInfoHelpProof) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.txtSettingsBankInfoHelpProof = txtSettingsBankInfoHelpProof;
    }

    public CompanyViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CompanyViewModel viewModel);
}
