package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.SettingCard;

/**
 * The binding of layout strong_authentication (tag layout/strong_authentication_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * StrongAuthentication shows it.
 */
public class StrongAuthenticationBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btStrongAuthentificationCancel;
    public final MaterialButton btStrongAuthentificationMoreInfo;
    public final SettingCard strongAuthentificationCodeCard;
    public final ToolbarBinding toolbarLayout;

    public StrongAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StrongAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btStrongAuthentificationCancel = (MaterialButton) bindings[1];
        this.btStrongAuthentificationMoreInfo = (MaterialButton) bindings[2];
        this.strongAuthentificationCodeCard = (SettingCard) bindings[3];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }
}
