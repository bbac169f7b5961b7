package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * The views of the account detail layout (included toolbar, insurance type field) and its view models; AccountDetailBinding binds them.
 */
public abstract class AccountDetailBindingBase extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final FieldWithLabel insuranceTypeField;
    protected AccountViewModel2 accountDetailViewModel;
    protected InsuranceDetailViewModel infoViewModel;

    protected AccountDetailBindingBase(View root, ToolbarBinding toolbar, FieldWithLabel insuranceTypeField, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 5);
        this.toolbar = toolbar;
        this.insuranceTypeField = insuranceTypeField;
    }

    public abstract void setAccountDetailViewModel(AccountViewModel2 accountDetailViewModel);

    public abstract void setInfoViewModel(InsuranceDetailViewModel infoViewModel);
}
