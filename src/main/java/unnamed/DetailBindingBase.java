package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout strong_authentication_more_info (its button and included toolbar) and its company view model;
 * DetailViewBinding, which the app's mapper makes for that layout, binds them. StrongAuthenticationMoreInfo shows it.
 */
public abstract class DetailBindingBase extends ViewDataBinding {
    public final Button moreInfoButton;
    public final ToolbarBinding toolbar;
    protected CompanyViewModel viewModel;

    protected DetailBindingBase(Object bindingComponent, View root, Button moreInfoButton, ToolbarBinding toolbar) {
        super(bindingComponent, root, 3);
        this.moreInfoButton = moreInfoButton;
        this.toolbar = toolbar;
    }

    /** The included toolbar, under the name that the screen reads. */
    public ToolbarBinding getToolbarLayout() {
        return toolbar;
    }

    public CompanyViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CompanyViewModel viewModel);
}
