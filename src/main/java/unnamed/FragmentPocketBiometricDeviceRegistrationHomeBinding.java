package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.Toolbar;

/**
 * The binding of the biometric device registration home screen
 * (fragment_pocket_biometric_device_registration_home): its toolbar and its two answers.
 */
public class FragmentPocketBiometricDeviceRegistrationHomeBinding extends ViewDataBinding {
    public final ToolbarBindingImpl toolbarLayout;
    public final Button btAuthNoBiometricCancel;
    public final Button btAuthNoBiometricOk;

    public FragmentPocketBiometricDeviceRegistrationHomeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Toolbar toolbar = root.findViewById(R.id.toolbarLayout);
        this.toolbarLayout = new ToolbarBindingImpl(bindingComponent, toolbar, toolbar);
        this.btAuthNoBiometricCancel = root.findViewById(R.id.btAuthNoBiometricCancel);
        this.btAuthNoBiometricOk = root.findViewById(R.id.btAuthNoBiometricOk);
    }
}
