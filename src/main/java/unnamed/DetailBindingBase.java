package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout strong_authentication_more_info (tag layout/strong_authentication_more_info_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * StrongAuthenticationMoreInfo shows it.
 */
public class DetailBindingBase extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton moreInfoButton;
    public final ToolbarBinding toolbarLayout;
    private Object viewModel;

    public DetailBindingBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DetailBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.moreInfoButton = (MaterialButton) bindings[1];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
