/*
 * Wraps a wallet connection in an RxJava Observable and tears down the active session on demand.
 * connect hands this connector and the credentials to a WalletConnectSubscriber, which creates the
 * stream. WalletConnectorCallback turns the wallet's callbacks into emissions on that stream,
 * using the connector's shared errorConverter. Every callback path except an unsupported status in
 * onEvent ends the stream, either with one Wallet and completion or with a single error.
 * disconnect reads the session field, which this class never assigns, and does nothing while it is
 * null.
 */
package unnamed

import android.content.Context
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import fr.melvania.android.R as MelvaniaR
import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.WalletError
import fr.melvania.android.model.WalletErrorConverter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Connects the wallet and reports the outcome through an [Observable].
 */
class WalletConnector {

    /**
     * Active wallet session, if any.
     */
    var session: WalletComponent? = null

    /**
     * Read by each WalletConnectorCallback through its connector to turn SDK error holders into
     * WalletError values.
     */
    val errorConverter = WalletErrorConverter()

    val helper = CallbackDelegate()

    /**
     * Begins Connection
     *
     * @param context Activity context
     * @param walletCredentials first credentials used to secure the wallet
     * @param cvmValidatedCredential CVM validated credentials used to secure the wallet
     * @return Observable<Wallet> instance
     */
    @AddTrace(name = "walletConnectTrace")
    fun connect(
            context: Context,
            walletCredentials: AuthenticationCredentials?,
            cvmValidatedCredential: AuthenticationCredentials?
    ): Observable<Wallet> {
        // The trace covers only building the Observable. Observable.create defers its work until
        // subscription, so the connection itself runs after trace.stop().
        val trace = FirebasePerformance.startTrace("walletConnectTrace")

        val walletConnectSubscriber = WalletConnectSubscriber(this, context, walletCredentials, cvmValidatedCredential)

        val connectObservable = Observable.create<Wallet>(walletConnectSubscriber)
                .doOnError(ConnectErrorLogger)
                .doOnComplete {
                    Logger.debug("wallet connect : end - success")
                }

        trace.stop()
        return connectObservable
    }

    /**
     * Disconnects the active wallet session, if any.
     */
    fun disconnect() {
        // The session reference itself is kept; only its controller is released and detached from
        // its listener, context and lock.
        session?.let {
            val controller = it.controller
            // Updates the controller's static call state around the release
            WalletController.callState = (WalletController.callCounter + 73) % 128
            // The SDK state is reset before the controller releases its resources, and the
            // references are set to null only after the release call.
            SdkState.reset()
            controller.releaseResources()
            controller.listener = null
            controller.context = null
            controller.lock = null
            WalletController.callState = (WalletController.callCounter + 17) % 128
        }
    }

    /**
     * Forwards the wallet connection events to the emitter.
     */
    class WalletConnectorCallback(
            val emitter: ObservableEmitter<Wallet?>,
            val connector: WalletConnector
    ) : WalletEventListener {

        override fun onResult(result: Wallet?) {
            Logger.debug("Wallet onConnectionSuccess $result")

            // A null result makes !! throw NullPointerException here, so neither onNext nor
            // onComplete is reached.
            emitter.onNext(result!!)
            emitter.onComplete()
        }

        override fun onError(error: WelvivikErrorHolder?) {

            Logger.debug("Wallet Connection error $error")

            val walletError = connector.errorConverter.convert(error)
            emitter.onError(walletError)
        }

        override fun onCancel() {
            Logger.debug("Wallet onProvisioningRequired")

            // Cancellation reaches subscribers as an error with code 2001, not as a plain
            // completion.
            val walletError = WalletError(2001)
            emitter.onError(walletError)
        }

        override fun onEvent(status: ValidationState?, errorHolder: WelvivikErrorHolder?) {
            Logger.debug("Wallet onCredentialsRequired $status")
            // Example: ValidationNeeded with a holder whose result is CustomerCredentialsInvalid
            // yields code 2007 with the invalid-authentication message, which
            // ChangeCredentialsFailureHandler answers by calling showWalletSettingsAuth.
            // ValidationNeeded with any other or a null holder yields 2005, and NotSet yields
            // 2006.
            val walletError: WalletError = when (status) {
                ValidationState.ValidationNeeded ->
                    if (errorHolder?.getResult() == PaymentErrorCode.CustomerCredentialsInvalid)
                        WalletError(2007,
                                MelvaniaR.string.error_wallet_invalid_authentication)

                    else WalletError(2005)


                ValidationState.NotSet -> WalletError(2006)

                else -> throw UnsupportedStatusException("ToBeChanged credentials status", 0)
            }
            // Any other status throws UnsupportedStatusException out of the callback before this
            // line, so nothing is emitted for it.
            emitter.onError(walletError)
        }
    }

    private companion object {
        /**
         * Passed to doOnError, which only observes the error, so subscribers still receive it.
         */
        private val ConnectErrorLogger: (Throwable) -> Unit = { e: Throwable ->
            Logger.debug("wallet connect : end - error ? $e")
        }
    }
}
