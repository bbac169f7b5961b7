package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout biometric_authentication_remove_device_validation (tag layout/biometric_authentication_remove_device_validation_0), as the app's mapper builds it: the views of ButtonsBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * BiometricAuthenticationRemoveDeviceValidation shows it.
 */
public class BiometricAuthenticationRemoveDeviceValidationBinding extends ButtonsBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;
    /** The device's nickname, which the fragment gives as text. */
    private final TextView nickname;


    public BiometricAuthenticationRemoveDeviceValidationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private BiometricAuthenticationRemoveDeviceValidationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT));
        nickname = (TextView) bindings[3];
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        nickname.setText(text);
    }
}
