/*
 * Runs biometric enrolment through an OAuth web view. Before the base web view is set up, it waits
 * for the shared deviceRegistered flag and stops with an ALREADY_USED_DEVICE failure when the
 * device is registered and its tenant account differs from the current user's. Once the web flow
 * returns an authorization code, it fetches the device list, shows a loading dialog while the
 * request runs, and then opens the success or validation screen. Errors lead to a failure screen.
 * AppActivity.finishOnRestart is cleared while the web view is active and set again when either
 * callback runs.
 */
package fr.melvania.android.ui.authentication.biometric

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.authentication.BiometricAuthenticationError
import fr.melvania.android.model.authentication.BiometricErrorCode
import fr.melvania.android.ui.AppActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.BaseOAuthWebView
import unnamed.BiometricFailureDirections
import unnamed.DeviceListViewModel
import unnamed.Logger
import unnamed.NavigationHelper
import unnamed.showDialog

/**
 * Fragment in charge of managing the authentication flow for biometry.
 */
class BiometricAuthenticationWebview : BaseOAuthWebView() {

    /**
     * Same activity-scoped instance as on the settings screen, so deviceRegistered and the device
     * list are shared between the two.
     */
    private val viewModel: DeviceListViewModel by activityViewModels { viewModelFactory }

    var loadingDialog: AlertDialog? = null
    /**
     * Holds the device request so onDestroyView can cancel it.
     */
    private var devicesRequest: Disposable? = null

    override fun getClientId(): String = envConfig.clientId

    override fun getDeviceId(): String = appPreferences.getDeviceId()

    override fun getAuthBaseUrl(): String = envConfig.authBaseUrl

    override fun getRedirectUri(): String = envConfig.redirectUri

    override fun getScheme(): String = envConfig.scheme

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base onViewCreated runs only inside this observer, so the web view is set up only
        // after deviceRegistered has a value and the device passes the check.
        viewModel.deviceRegistered.observe(
            viewLifecycleOwner,
            Observer { userExists ->
                val isNewUser =
                    appPreferences.getDeviceTenantAccountId()?.equals(
                        appPreferences.sharedPreferences.getString("currentUserTenantAccountId", null),
                        ignoreCase = true
                    ) == false
                // isNewUser is true only when the stored device tenant id is not null and differs
                // from currentUserTenantAccountId, ignoring case. For example, "ABC" against "abc"
                // gives false, while a null device id gives null, which is not equal to false, so
                // the result is false.
                if (userExists && isNewUser) {
                    NavigationHelper.navigate(
                        view.findNavController(),
                        BiometricFailureDirections(
                            BiometricAuthenticationError(
                                BiometricErrorCode.ALREADY_USED_DEVICE,
                                "Device already used",
                            )
                        ),
                    )
                } else {
                    super.onViewCreated(view, savedInstanceState)
                }
            },
        )
        (requireActivity() as AppActivity).finishOnRestart = false
    }

    /**
     * Despite its name, this callback gets an error and error description. It logs a failure and
     * opens the error destination with no arguments.
     */
    override fun onAuthSuccess(view: WebView, error: String, errorDescription: String?) {
        (requireActivity() as AppActivity).finishOnRestart = true
        Logger.error("Biometric authentification failed")

        Navigation.findNavController(view).navigate(
            R.id.biometricAuthenticationError,
            null,
            null,
            null,
        )
    }

    override fun onAuthCode(view: WebView, authorizationCode: String) {
        (requireActivity() as AppActivity).finishOnRestart = true
        // Callbacks run on the main thread so they can touch views and navigation. doFinally
        // dismisses the dialog after success, error or disposal.
        devicesRequest = viewModel.getDevices(authorizationCode)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingDialog = requireContext().showDialog()
            }
            .doFinally {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
            .subscribe(
                { deviceList ->
                    val isLinked = viewModel.deviceRegistered.value ?: false
                    // Success needs both a non-empty device list and a linked device. Any other
                    // case, such as an empty list with a linked device, goes to validation.
                    if (deviceList.isNotEmpty() && isLinked) {
                        NavigationHelper.navigateSafely(
                            view.findNavController(),
                            ActionOnlyNavDirections(R.id.action_biometricAuthenticationWebview_to_biometricAuthenticationSuccess),
                        )
                    } else {
                        NavigationHelper.navigateSafely(
                            view.findNavController(),
                            ActionOnlyNavDirections(R.id.action_biometricAuthenticationWebview_to_biometricAuthenticationValidation),
                        )
                    }
                },
                { e ->
                    Logger.error(e, "Biometric authentification failure")
                    // The throwable is wrapped in a BiometricAuthenticationError and passed to the
                    // failure screen.
                    NavigationHelper.navigate(
                        view.findNavController(),
                        BiometricFailureDirections(
                            e?.let { BiometricAuthenticationError(it) }
                        ),
                    )
                },
            )
    }

    override fun onDestroyView() {
        // Disposing stops callbacks from navigating through a destroyed view, and it also triggers
        // doFinally, which closes any open dialog.
        devicesRequest?.dispose()
        devicesRequest = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
