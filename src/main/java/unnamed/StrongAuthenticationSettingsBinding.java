package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.PresentationCard;

/**
 * The binding of layout strong_authentication_settings (tag layout/strong_authentication_settings_0), as the app's mapper builds it: the views of PresentationCardBindingBase
 * from their binding_N tags (root at 0).
 * StrongAuthenticationSettings shows it.
 */
public class StrongAuthenticationSettingsBinding extends PresentationCardBindingBase {

    public StrongAuthenticationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private StrongAuthenticationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PresentationCard) bindings[1]);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setViewModel(DtsTransferViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
