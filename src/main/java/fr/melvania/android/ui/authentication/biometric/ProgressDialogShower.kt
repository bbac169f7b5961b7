package fr.melvania.android.ui.authentication.biometric

import io.reactivex.disposables.Disposable

import unnamed.showDialog

/**
 * Shows the loading dialog with progress indicator when the subscription starts.
 *
 * @param validation the [BiometricAuthenticationRemoveDeviceValidation] that holds the loading dialog instance.
 */
class ProgressDialogShower(val validation: BiometricAuthenticationRemoveDeviceValidation) : (Disposable) -> Unit {


  /**
   * This runs once per subscription. Each call replaces validation.loadingDialog with a newly
   * shown dialog.
   */
  override fun invoke(subscription: Disposable) {
    validation.loadingDialog = validation.requireContext().showDialog()
  }
}
