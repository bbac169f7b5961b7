/*
 * Starts device enrollment when a dialog button is clicked, through the settings screen's view
 * model and with the screen's activity. The returned RxJava stream shows progress as soon as it is
 * subscribed to and runs a finishing action once it ends. A successful result goes to one handler
 * and an error to another, and both are built around the same settings screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenlenix.cloud.client.idcm.model.EnrolledDevice;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSettings;
import fr.melvania.android.ui.authentication.biometric.SettingsDeviceRemovedHandler;
import fr.melvania.android.ui.authentication.biometric.SettingsModifyBiometryErrorHandler;
import fr.melvania.android.ui.authentication.biometric.SettingsProgressDialogHandler;

import io.reactivex.Observable;

public final class BiometricClickListener implements DialogInterface.OnClickListener {
    /**
     * Settings screen that supplies the view model, the activity and each handler that onClick
     * wires to the enrollment stream.
     */
    public final BiometricAuthenticationSettings settings;

    public BiometricClickListener(BiometricAuthenticationSettings biometricAuthenticationSettings) {
        this.settings = biometricAuthenticationSettings;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BiometricAuthenticationSettings biometricAuthenticationSettings = this.settings;
        int defaultIndex = BiometricAuthenticationSettings.DEFAULT_INDEX;
        Observable<EnrolledDevice> observabler = biometricAuthenticationSettings.getViewModel().enrollDevice(biometricAuthenticationSettings.requireActivity(), null);
        SettingsProgressDialogHandler settingsProgressDialogHandler = new SettingsProgressDialogHandler(biometricAuthenticationSettings);
        // doOnSubscribe runs before enrollment emits anything. doFinally runs after success, error
        // or disposal, so the finishing action follows whichever of the two handlers fires.
        observabler.doOnSubscribe(new SwitchConsumer(12, settingsProgressDialogHandler)).doFinally(new LoadingFinishedAction(biometricAuthenticationSettings, 2)).subscribe(new SwitchConsumer(11, new SettingsDeviceRemovedHandler(biometricAuthenticationSettings)), new SwitchConsumer(12, new SettingsModifyBiometryErrorHandler(biometricAuthenticationSettings)));
    }
}
