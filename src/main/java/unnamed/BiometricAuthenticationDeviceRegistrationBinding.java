package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.StateButton;

/**
 * The binding of layout biometric_authentication_device_registration (tag layout/biometric_authentication_device_registration_0), as the app's mapper builds it: the views of AccountFormBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * BiometricAuthenticationDeviceRegistration shows it.
 */
public class BiometricAuthenticationDeviceRegistrationBinding extends AccountFormBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;


    public BiometricAuthenticationDeviceRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BiometricAuthenticationDeviceRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StateButton) bindings[1], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT), (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        // The typed name is the view model's device name.
        amountInput.getInput().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    viewModel.deviceName = s.toString();
                }
            }
        });
        // The button sends the name as the keyboard's done does.
        submitButton.setOnClickListener(v -> amountInput.getInput().onEditorAction(EditorInfo.IME_ACTION_DONE));
        invalidateAll();
    }

    /** The field shows the view model's device name (the default one, until the user types another). */
    @Override
    protected void executeBindings() {
        if (viewModel != null && viewModel.deviceName != null && !viewModel.deviceName.contentEquals(amountInput.getInput().getText())) {
            amountInput.getInput().setText(viewModel.deviceName);
        }
    }

    @Override
    public void setViewModel(DeviceListViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
