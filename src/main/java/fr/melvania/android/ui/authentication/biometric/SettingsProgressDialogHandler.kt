/*
 * Runs when a settings operation is subscribed: keeps the activity from finishing on restart,
 * marks the view model as loading, then shows a progress dialog.
 */
package fr.melvania.android.ui.authentication.biometric

import fr.melvania.android.ui.AppActivity

import io.reactivex.disposables.Disposable

import unnamed.DialogShowListener3
import unnamed.showDialog

class SettingsProgressDialogHandler(val settings:BiometricAuthenticationSettings) : unnamed.Function1<Disposable, Unit> {


  /**
   * Called when this Observable is subscribed to fires a progress dialog.
   */
  override fun invoke(disposable: Disposable) {
    (settings.requireActivity() as AppActivity).finishOnRestart = false
    settings.viewModel.loadingInProgress()
    val dialog = settings.requireContext().showDialog()
    // Kept on the fragment so it stays reachable afterwards.
    settings.loadingDialog  = dialog.apply {
      setOnShowListener(DialogShowListener3(settings, 2))
    }
  }
}
