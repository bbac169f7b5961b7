/*
 * Runs an OAuth authorization-code login with PKCE inside a web view and hands the outcome back to
 * the previous navigation back-stack entry. A random verifier is created once per fragment
 * instance. buildAuthUrlBuilder adds its SHA-256 challenge to the base class's authorization URL,
 * and onAuthCode sends the same verifier with the returned code when requesting tokens.
 * onViewCreated must run before any result is written, because it fetches the previous entry's
 * SavedStateHandle and resets LOGIN_SUCCESSFUL to false. The pending token request is kept so
 * onDestroyView can dispose of it.
 */
package fr.melvania.android.ui.login.idPassword

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import fr.melvania.android.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.BaseOAuthWebView
import unnamed.DataModule
import unnamed.Logger2
import unnamed.LoginWebViewArgs
import unnamed.instance
import unnamed.LoginViewModel
import unnamed.BottomSheetType
import unnamed.FingerprintKeyManager

class LoginWebView : BaseOAuthWebView(BottomSheetType.PASSWORD) {

    private val loginViewModel: LoginViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var trackingService: AnalyticsTracker

    private val clientConfig: LoginWebViewArgs by navArgs()
    private lateinit var savedStateHandle: SavedStateHandle
    private var tokenRequest: Disposable? = null

    override fun getAuthBaseUrl() = DataModule().baseUrl("https://api-auth.lender.example/") + "oauth2/authorizeAppPkce"
    override fun getClientId() = "YOUR_OAUTH_CLIENT_ID"
    override fun getDeviceId() = clientConfig.deviceId
    override fun getRedirectUri() = "com.example.creditapp://oauth2Callback"
    override fun getScheme(): String = "com.example.creditapp"

    /**
     * Computed once when the fragment object is built, so the URL challenge and the later token
     * request both derive from the same value; 32 random bytes encode to 43 base64url characters
     * with no padding.
     */
    private val codeVerifier: String = run {
        val secureRandom = SecureRandom()
        val codeVerifier = ByteArray(32)
        secureRandom.nextBytes(codeVerifier)

        // PKCE code verifier: 32 random bytes, base64url without padding
        Base64.getUrlEncoder().withoutPadding().encodeToString(codeVerifier)
    }

    /**
     * The challenge is the unpadded base64url form of the SHA-256 digest of the verifier's bytes,
     * so the 32-byte digest again gives 43 characters; S256 names the transform the server must
     * repeat when the verifier arrives with the token request.
     */
    override fun buildAuthUrlBuilder(): Uri.Builder {
        val codeVerifier = codeVerifier
        val bytes = codeVerifier.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        val codeChallenge =  Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
        val basicAuthUrlBuilder: Uri.Builder = super.buildAuthUrlBuilder()

        return basicAuthUrlBuilder
            .appendQueryParameter("code_challenge", codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
    }

    override fun onAuthSuccess(view: WebView, error: String, code: String?) {
        // Stores the code under the use_saved_credentials key, or the literal "0000" when the code
        // is null; the analytics map is built only when a code exists, and null is passed
        // otherwise.
        savedStateHandle[getString(R.string.use_saved_credentials)] = code ?: "0000"
        trackingService
            .trackAction(
                resources.getString(R.string.mobile_login_success_for_analytics),
                code?.let { mapOf(getString(R.string.mobile_login_error_code_for_analytics) to it) }
            )

        Navigation.findNavController(view).navigateUp()
    }

    override fun onAuthCode(view: WebView, code: String) {
        // When the preference flag is set, a new fingerprint secret key is generated before the
        // code is exchanged for tokens.
        if (appPreferences.sharedPreferences.getBoolean("must_update_fingerprint_secret_key", false)) {
            Logger2.info("New fingerprint detected ==> Generate new secret key for fingerprint login")
            FingerprintKeyManager.generateNewSecretKey()
        }
        // Exchanges the code for tokens using the same verifier. The network call, the error hook
        // and handleTokenRequest run on io threads, and only the final handlers switch to the main
        // thread, where navigation is allowed. The Disposable is kept so the request can be
        // cancelled.
        tokenRequest = loginViewModel.authService
            .requestAccessToken(code, "YOUR_OAUTH_CLIENT_ID", getRedirectUri(), codeVerifier, "authorization_code")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError(instance)
            .doOnNext(loginViewModel::handleTokenRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Overwrites the false written in onViewCreated, so the previous screen reads
                    // success once this one is popped.
                    savedStateHandle["LOGIN_SUCCESSFUL"] = true
                    view.findNavController().navigateUp()
                },
                {
                    Logger2.e(it, "The call getTokenFormUrl failed")
                    // On failure, LOGIN_SUCCESSFUL keeps the false set in onViewCreated, and the
                    // use_saved_credentials key receives the literal "1111".
                    savedStateHandle[getString(R.string.use_saved_credentials)] = "1111"
                    view.findNavController().navigateUp()
                }
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handle belongs to the screen that opened this one. The !! throws if this fragment
        // has no previous entry, and every later result write goes through this lateinit field.
        savedStateHandle = Navigation.findNavController(view).previousBackStackEntry?.savedStateHandle!!
        savedStateHandle["LOGIN_SUCCESSFUL"] = false
    }

    override fun onDestroyView() {
        // Cancels an unfinished token request so its handlers cannot navigate from a destroyed
        // view.
        tokenRequest?.dispose()
        tokenRequest = null
        super.onDestroyView()
    }

    companion object {
        /** An index that no step uses; FunctionConsumer reads it on its last index. */
        const val UNUSED_INDEX = -1
    }
}
