/*
 * Abstract binding that holds a CompanyViewModel, an action-button ToolbarBinding and a text
 * label, and tracks three observed local fields; subclasses implement setViewModel to attach the
 * model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContractCardBaseBinding extends ViewDataBinding {
    public CompanyViewModel viewModel;
    public final ToolbarBinding actionButton;
    public final TextView textLabel;

    public ContractCardBaseBinding(Object obj, View view, ToolbarBinding toolbarBinding, TextView textView) {
        super(obj, view, 3);
        this.actionButton = toolbarBinding;
        this.textLabel = textView;
    }

    public abstract void setViewModel(CompanyViewModel companyViewModel);
}
