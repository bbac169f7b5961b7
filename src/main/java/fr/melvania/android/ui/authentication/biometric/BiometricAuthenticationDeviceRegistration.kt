/*
 * Fragment where the user names the device before biometric enrolment. On view creation it binds
 * the activity-scoped DeviceListViewModel to the layout, prefills the name with Build.MODEL, and
 * registers itself as the view model's enrollmentListener and with an editor-action listener on
 * the input. refresh() starts enrolment with the current device name, showing progress and
 * reporting loading state to the view model. It then navigates forward on success or to the
 * failure screen on error. The running enrolment is held in enrollmentDisposable and disposed
 * together with the view.
 */
package fr.melvania.android.ui.authentication.biometric

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.authentication.BiometricAuthenticationError
import fr.melvania.android.ui.AppActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.AccountFormBinding
import unnamed.BaseBindingFragment3
import unnamed.BiometricFailureDirections
import unnamed.BottomSheetType
import unnamed.DeviceListViewModel
import unnamed.Logger2
import unnamed.NavigationHelper
import unnamed.Refreshable3
import unnamed.RegistrationEditorActionListener
import unnamed.SettingsViewModel2
import unnamed.showProgressDialog

class BiometricAuthenticationDeviceRegistration :
    BaseBindingFragment3<AccountFormBinding>(R.layout.biometric_authentication_device_registration,
        BottomSheetType.ENROLEMENT_BIOMETRIE_DEVICE_NAME
    ), Refreshable3 {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var progressDialog: AlertDialog? = null

    private var enrollmentDisposable: Disposable? = null

    /**
     * Scoped to the activity, so this fragment shares the DeviceListViewModel instance with other
     * fragments of the same activity.
     */
    val viewModel by activityViewModels<DeviceListViewModel> { viewModelFactory }

    private val enrolmentViewModel by activityViewModels<SettingsViewModel2> { viewModelFactory }

    override fun refresh() {
        // Nothing happens when the view model holds no device name.
        viewModel.deviceName?.also { deviceName ->
            Logger2.log("startEnrollment for $deviceName")
            // On subscribe, finishOnRestart is cleared only if the host is an AppActivity, since
            // the safe cast skips it otherwise. The view model is then marked as loading and the
            // progress dialog is opened.
            enrollmentDisposable = viewModel.startEnrollment(requireActivity(), deviceName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    (requireActivity() as? AppActivity)?.finishOnRestart =
                        false
                    viewModel.loadingInProgress()
                    progressDialog = requireContext().showProgressDialog()
                }
                .doFinally {
                    // Runs after success, after error or on disposal, so the dialog closes on
                    // every outcome.
                    progressDialog?.dismiss()
                }
                .subscribe(
                    {
                        // Loading is marked finished before navigating onward; the next
                        // destination is given only by its resource ID.
                        viewModel.loadingFinished()
                        // continue to the next screen once the device is enrolled
                        NavigationHelper.navigate(
                            findNavController(),
                            ActionOnlyNavDirections(2131427483)
                        )

                    },
                    { t: Throwable? ->
                        Logger2.error(t, "Biometric enrollement failure")
                        // The view model is told of the failure first. The failure screen then
                        // receives the throwable wrapped in BiometricAuthenticationError, or null
                        // when the throwable is null.
                        viewModel.loadingFailure()

                        NavigationHelper.navigate(
                            findNavController(),
                            BiometricFailureDirections(t?.run { BiometricAuthenticationError(this) })
                        )
                    })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // The toolbar's navigation icon calls r() on this fragment's nav controller.
        binding.cardView.toolbar.setNavigationOnClickListener { findNavController().r() }
        viewModel.enrollmentListener = this

        // The device model reported by Build.MODEL is offered as the default device name.
        viewModel.prefillDeviceName(Build.MODEL)
        // Editor actions on the name input go to RegistrationEditorActionListener, which is given
        // this fragment.
        binding.amountInput.setOnEditorActionListener(RegistrationEditorActionListener(this))
    }

    override fun onDestroyView() {
        // Disposing stops a running enrolment from navigating after the view is gone, and
        // doFinally then dismisses the progress dialog.
        enrollmentDisposable?.dispose()
        enrollmentDisposable = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
