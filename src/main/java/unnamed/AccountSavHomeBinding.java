package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout account_sav_home (tag layout/account_sav_home_0), as the app's mapper builds it:
 * its included toolbar and the eligibility view model that SavHome hands it.
 */
public class AccountSavHomeBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final ToolbarBinding toolbarLayout;
    public EligibilityViewModel viewModel;

    public AccountSavHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }
}
