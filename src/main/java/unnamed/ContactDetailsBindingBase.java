package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the contact details layout and its view model; ContactDetailsBinding binds them.
 */
public abstract class ContactDetailsBindingBase extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final TextView textView;
    protected CompanyViewModel viewModel;

    protected ContactDetailsBindingBase(DataBindingComponent bindingComponent, View root, ToolbarBinding toolbar, TextView textView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.textView = textView;
    }

    public abstract void setViewModel(CompanyViewModel viewModel);
}
