package unnamed

import android.content.Context
import android.os.CancellationSignal
import fr.melvania.android.model.AuthenticationCallback
import fr.melvania.android.model.AuthenticationContext
import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.AuthenticationRequest
import fr.melvania.android.model.AuthenticationResult
import fr.melvania.android.model.WalletError
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The wallet's customer authentication: it reaches the wallet through the connector.
 */
class WalletAuthenticationService @Inject constructor(val walletConnector: WalletConnector) {
    // (appended, cycle: mk-wallet) - the steps of WalletViewModel.authenticate for the payment and
    // SCA contexts: the methods that the request allows, the customer's prompt, the connection.

    /**
     * The wallet's customer authentication methods (EntryRegistry) that the request allows. None
     * left is WalletError 10001. WalletAuthenticationResolver is the fuller form (it also checks
     * each method's features and state) once the SDK classes that it reads are written.
     */
    fun resolveAuthentication(wallet: Wallet, context: Context, request: AuthenticationRequest): List<CustomerAuthenticationMethod> {
        val methods = EntryRegistry.getInstance().toWrapperMap().values
            .filterIsInstance<CustomerAuthenticationMethod>()
            .filter(AuthenticationMethodFilter(request.allowedMethods))
        if (methods.isEmpty()) {
            throw WalletError(10001, R.string.exception_authentication_no_strong_authentication_available)
        }
        return methods
    }

    /** Prompts the customer for the state's method: the SDK's prompt (BiometricAuthSubscriber) is left out, so this fails with the reason. */
    fun checkEligibilityIfNeeded(
        state: AuthenticationState,
        context: Context,
        cancellationSignal: CancellationSignal?,
        request: AuthenticationRequest
    ): Observable<AuthenticationCredentials> = Observable.error(walletSdkMissing())

    /** A payment uses the credentials at once; the SCA contexts first connect the wallet with them. */
    fun connectIfNeeded(
        credentials: AuthenticationCredentials,
        context: Context,
        request: AuthenticationRequest
    ): Observable<AuthenticationCredentials> =
        if (request.authenticationContext == AuthenticationContext.PaymentAuthentication) {
            Observable.just(credentials)
        } else {
            walletConnector.connect(context, null, credentials).map { credentials }
        }

    /** The method to prompt for, and the types of the wallet's other methods. */
    class AuthenticationState(val method: CustomerAuthenticationMethod, val otherMethodTypes: ArrayList<AccountRef>)

    companion object {
        fun onConnectSubscribed(disposable: Disposable) {
            Logger.debug("wallet authentication : connect")
        }

        fun onConnectFinished() {
            Logger.debug("wallet authentication : connect end")
        }

        /** The first method is prompted for; the others' types are its fallbacks. */
        fun toAuthenticationState(methods: List<CustomerAuthenticationMethod>) = AuthenticationState(
            methods.first(),
            methods.drop(1).mapTo(ArrayList()) { it.type }
        )

        /** The prompt of one method: the request's title and subtitle; confirmed when the request has a confirmation title. */
        @JvmStatic
        fun createPromptBuilder(context: Context, type: AccountRef, request: AuthenticationRequest): ProviderBase =
            ConfigBuilder().apply {
                title = request.title
                subtitle = request.subtitle
                enabled = request.confirmationTitle != null
            }
    }
}

/** Hands the credentials to the request's callback: the authentication succeeded. */
fun AuthenticationCredentials.notifySuccess(callback: AuthenticationCallback): AuthenticationResult {
    callback.onSuccess(this)
    return AuthenticationResult.Success
}
