/*
 * Handles editor actions from a device-name field of BiometricAuthenticationDeviceRegistration: on
 * the done action it validates the view model's deviceName, publishes the result to validityState
 * and, when valid, asks the enrollment listener to refresh.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationDeviceRegistration;

public final class RegistrationEditorActionListener implements TextView.OnEditorActionListener {
    public final BiometricAuthenticationDeviceRegistration owner;

    public RegistrationEditorActionListener(BiometricAuthenticationDeviceRegistration biometricAuthenticationDeviceRegistration) {
        this.owner = biometricAuthenticationDeviceRegistration;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int flag = BiometricAuthenticationDeviceRegistration.DEFAULT_FLAG;
        BiometricAuthenticationDeviceRegistration biometricAuthenticationDeviceRegistration = this.owner;
        Intrinsics.checkNotNullParameter(biometricAuthenticationDeviceRegistration, "this$0");

        // 6 is the IME "done" action
        if (i != 6) {
            // Other actions return false so the text view keeps its default handling; done returns
            // true whether the name is valid or not.
            return false;
        }
        DeviceListViewModel viewModel = biometricAuthenticationDeviceRegistration.getViewModel();
        boolean valid = true;

        String str = viewModel.deviceName;

        // Accepts 3 to 20 characters: a 2-character name fails, 20 characters pass, 21 fail, and
        // null fails as well.
        if (str == null || str.length() < 3 || str.length() >= 21) {
            valid = false;
        }

        ((BooleanState) viewModel.validityState.getValue()).update(valid);
        if (valid) {
            Refreshable3 refreshable = viewModel.getEnrollmentListener();
            if (refreshable != null) {
                refreshable.refresh();
            }
        }
        return true;
    }
}
