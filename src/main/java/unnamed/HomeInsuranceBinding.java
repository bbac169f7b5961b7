package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout home_insurance (tag layout/home_insurance_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class HomeInsuranceBinding extends ViewDataBinding {

    public HomeInsuranceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }

    /** The account's card that the page binds; its fragment sets it. */
    protected AccountCardViewModel viewModel;

    public AccountCardViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(AccountCardViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
