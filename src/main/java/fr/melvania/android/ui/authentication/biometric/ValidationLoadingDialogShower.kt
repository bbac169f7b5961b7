/*
 * Runs when a reactive request is subscribed: it shows a loading dialog and stores it in the given
 * validation fragment's loadingDialog.
 */
package fr.melvania.android.ui.authentication.biometric

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda
import unnamed.showDialog

class ValidationLoadingDialogShower(
    val validation: BiometricAuthenticationRemoveCurrentDeviceValidation
) : Lambda<Unit>(1), (Disposable) -> Unit {
    /**
     * The Disposable is ignored. requireContext throws if the fragment is not attached.
     */
    override fun invoke(disposable: Disposable) {
        val context = validation.requireContext()
        validation.loadingDialog = context.showDialog()
    }
}
