/*
 * OAuth web view fragment for biometric authentication, giving BaseOAuthWebView its redirect URI,
 * scheme, client ID and auth base URL from envConfig, and its device ID from appPreferences. When
 * an authorization code arrives, it fetches devices through the activity-scoped
 * DeviceListViewModel and navigates to the success or failure screen. The host AppActivity's
 * finishOnRestart flag is cleared while the web view is shown and set again on a result or on
 * teardown. The pending request is kept in devicesRequest so that onDestroyView can dispose it.
 */
package fr.melvania.android.ui.authentication

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import fr.melvania.android.R
import fr.melvania.android.model.authentication.BiometricAuthenticationError
import fr.melvania.android.ui.AppActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.BaseOAuthWebView
import unnamed.BiometricFailureDirections
import unnamed.showProgressDialog
import unnamed.DeviceListViewModel
import unnamed.Logger2
import unnamed.NavigationHelper

class WalletBiometricAuthWebview : BaseOAuthWebView() {

    override fun getRedirectUri(): String = envConfig.redirectUri

    override fun getScheme(): String = envConfig.scheme

    override fun getClientId(): String = envConfig.clientId

    override fun getDeviceId(): String = appPreferences.getDeviceId()

    override fun getAuthBaseUrl(): String = envConfig.authBaseUrl

    @JvmField
    var progressDialog: AlertDialog? = null
    private var devicesRequest: Disposable? = null

    /**
     * Scoped to the activity, so other fragments of the same activity get the same
     * DeviceListViewModel instance.
     */
    private val viewModel by activityViewModels<DeviceListViewModel> { viewModelFactory }

    override fun onAuthSuccess(view: WebView, error: String, description: String?) {
        (requireActivity() as AppActivity).finishOnRestart = true
        Logger2.log("Biometric authentification failed")
        Navigation.findNavController(view).navigate(
            R.id.action_biometricAuthentificationWebView_to_biometricAuthenticationFailure,
            null, null, null
        )
    }

    /**
     * finishOnRestart is set before the request starts. navController is taken from the web view
     * up front, so both callbacks navigate with it. The progress dialog opens on subscribe and
     * closes in doFinally, which runs after success, after error or on disposal, so it does not
     * outlive the request.
     */
    override fun onAuthCode(view: WebView, authorizationCode: String) {
        (requireActivity() as AppActivity).finishOnRestart = true
        val navController = Navigation.findNavController(view)
        devicesRequest = viewModel.getDevices(authorizationCode).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressDialog = requireContext().showProgressDialog() }
            .doFinally { progressDialog?.dismiss() }
            .subscribe({ _ ->
                NavigationHelper.navigate(
                    navController,
                    ActionOnlyNavDirections(R.id.action_biometricAuthentificationWebView_to_biometricAuthenticationSuccess)
                )
            }, { t: Throwable? ->
                Logger2.error(t, "Biometric authentification failure")
                // The failure directions get null when the throwable is null; otherwise they get
                // the throwable wrapped in BiometricAuthenticationError.
                NavigationHelper.navigate(
                    navController,
                    BiometricFailureDirections(t?.run { BiometricAuthenticationError(this) })
                )
            })
    }

    /**
     * Disposing the request keeps its callbacks from navigating once the view is gone, and
     * doFinally then dismisses any open progress dialog.
     */
    override fun onDestroyView() {
        (requireActivity() as AppActivity).finishOnRestart = true
        devicesRequest?.dispose()
        devicesRequest = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //showing webview
        (requireActivity() as AppActivity).finishOnRestart = false
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
