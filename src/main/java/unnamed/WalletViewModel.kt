/*
 * Backs the wallet screens: it connects to the wallet through WalletConnector, runs authentication
 * flows through WalletAuthenticationService and exposes the outcomes as live-data holders that the
 * UI observes. Connection outcomes go to walletAccessResult. From that, walletState keeps only
 * successful wallets, and walletSuccessState derives whether any card is active. The
 * authentication, wallet-settings and card-settings flows each publish an AuthenticationRequired
 * value that pairs a request with a callback, and that callback starts the next step. Rx
 * subscriptions are added to disposable, and the PIN and biometric flags are written to
 * preferences and mirrored in live data.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Parcelable
import androidx.navigation.NavController
import fr.melvania.android.model.AuthenticationCallback
import fr.melvania.android.model.AuthenticationContext
import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.AuthenticationRequest
import fr.melvania.android.model.AuthenticationResult
import fr.melvania.android.model.CheckEligibilityResult
import fr.melvania.android.model.CpayTransaction
import fr.melvania.android.model.DigitalCard
import fr.melvania.android.model.LockReason
import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.model.WalletAccessResult
import fr.melvania.android.model.WalletError
import fr.melvania.android.model.WalletSettingsResult
import fr.melvania.android.model.cards.Card
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Implements both WalletNotificationListener and CardEventListener. Most listener callbacks are
 * empty; only credential reset, card state lookup, card opening, transaction routing and intent
 * handling do any work.
 */
class WalletViewModel @Inject constructor(
    val walletService: WalletConnector,
    private val walletProvisioningService: ProvisioningController,
    private val walletAuthenticationService: WalletAuthenticationService,
    private val appPreferences: AppPreferences,
) : LoadingViewModel(), WalletNotificationListener, CardEventListener {

    val authenticationResult = SettableLiveData<AuthenticationResult>()
    val checkEligibilityResult = SettableLiveData<CheckEligibilityResult>()
    val walletAccessResult = SettableLiveData<WalletAccessResult>()
    val walletSettingsResult = SettableLiveData<WalletSettingsResult>()
    val cardSettingsResult = SettableLiveData<WalletSettingsResult>()

    /**
     * The starting value is read once from preferences under the biometric key and defaults to
     * false when nothing is stored. setBiometricEnabled writes that same key and passes the new
     * value to this holder.
     */
    val biometricEnabled = SettableLiveData(
        appPreferences.preferences.getBoolean(
            appPreferences.context.getString(R.string.sbpy_instorepayment_pref_key_biometric_auth),
            false
        )
    )
    /**
     * The starting value comes from appPreferences.isPinEnabled(). setPinEnabled later writes the
     * preference and passes the new value to this holder.
     */
    val pinEnabled = SettableLiveData(appPreferences.isPinEnabled())

    private val accessResultSource = walletAccessResult

    // only successful access results carry a wallet
    val walletState: MediatorLiveData2<Wallet> = run {
        // Only Success values are passed to internalState.k, so the cast in the map below relies
        // on this filter. Loading, errors, AuthenticationRequired and AuthenticationDone never
        // reach walletState.
        val internalState = MediatorLiveData2<WalletAccessResult>()
        internalState.addSource(accessResultSource) {
            if (it is WalletAccessResult.Success) {
                internalState.k(it)
            }
        }

        val externalStatus = MediatorTransformations.map(internalState) { accessResult ->
            accessResult as WalletAccessResult.Success
        }

        // The final mapping exposes only the wallet carried by each successful access result.
        MediatorTransformations.map(externalStatus) { status -> status.wallet }
    }

    /**
     * Recomputed for each wallet that walletState produces. The cast requires that wallet to be a
     * WalletManager2, and getActiveCards is called with false as it stands.
     */
    val walletSuccessState: MediatorLiveData2<Boolean> = MediatorTransformations.map(walletState) { wallet ->
        val cards = (wallet as WalletManager2).manager.getActiveCards(false)
        // True with at least one active card; a wallet with no card gives false.
        cards.size > 0
    }

    internal val authResultSource = authenticationResult
    /**
     * True only while the latest authentication result is Delegated; any other result, errors
     * included, maps to false.
     */
    val delegatedState: MediatorLiveData2<Boolean> = MediatorTransformations.map(authResultSource) { data ->
        data is AuthenticationResult.Delegated
    }

    val walletSettingsSource = walletSettingsResult
    val cardSettingsSource = cardSettingsResult

    override fun onWalletUnlocked(context: Context) {
        //  not used
    }

    override fun onSettingsUpdated(context: Context) {
        //  not used
    }

    override fun onWalletLoaded(context: Context) {
        //  not used
    }

    override fun onEmvApplicationCredentialsUpdated(context: Context) {
        //  not used
    }

    override fun onWalletDeleted(context: Context) {
        //  not used
    }

    override fun onCardsUpdated(context: Context) {
        //  not used
    }

    override fun onCountersUpdated(context: Context) {
        //  not used
    }

    override fun onLogout(context: Context) {
        //  not used
    }

    /**
     * A credential reset forces a fresh wallet authentication. walletAccessResult receives an
     * AuthenticationRequired with the Definition context and a WalletAuthCallback bound to this
     * view model and the given context.
     */
    override fun onCustomerCredentialsReset(context: Context) {
        Logger.i("onCustomerCredentialsReset : wallet pin reset -> $context")
        walletAccessResult.i(
            WalletAccessResult.AuthenticationRequired(
                authenticationRequest = AuthenticationRequest(
                    authenticationContext = AuthenticationContext.WalletAuthenticationDefinition
                ),
                authenticationCallback = WalletAuthCallback(this, context)
            )
        )
    }

    override fun onSunsetScheduled(context: Context) {
        //  not used
    }

    override fun onEmvApplicationActivationRequired(context: Context, methods: MutableList<EmvActivationMethodFormatter>) {
        //  not used
    }

    override fun onWalletLocked(context: Context, reason: LockReason) {
        //  not used
    }

    /**
     * Each call builds a new mapped holder over walletState, so the card is resolved again for
     * every new wallet. The context argument is not used.
     */
    override fun getCardState(context: Context?, card: Card): MediatorLiveData2<Any?> {
        return MediatorTransformations.map(walletState) { wallet ->
            CardIdentifierResolver.resolve(wallet, card.uniqueID())
        }
    }

    override fun openCard(navController: NavController, card: Card) {
        val walletUnWrapped = walletState.d()

        // A null result from walletState.d() or any exception thrown while resolving falls back to
        // InvalidDigitalCard instead of propagating out of openCard.
        val digitalCard: DigitalCard = try {
            walletUnWrapped?.let {
                CardIdentifierResolver.resolve(it, card.uniqueID())
            } ?: DigitalCard.InvalidDigitalCard
        } catch (e: Throwable) {
            DigitalCard.InvalidDigitalCard
        }
        // A card that is not activated opens the not-activated screen. An activated card opens the
        // transaction screen with a CpayTransaction built from the card, with true as the second
        // argument.
        if (!digitalCard.isActivated()) {
            val action = NotActivatedCardAction(card)
            NavigationHelper.navigate(navController, action)
        } else {
            val transaction = CpayTransaction.from(card, true)
            val action = CpayTransactionAction(transaction)
            NavigationHelper.navigate(navController, action)
        }
    }

    /**
     * Returns true only when it navigated. A CpayTransaction always navigates, and a
     * MastercardTransaction navigates only when it is a mobile biometric auth validation. Any
     * other parcelable, or a non-validation Mastercard transaction, returns false.
     */
    override fun processTransaction(
        context: Context,
        navController: NavController,
        parcelable: Parcelable,
        notificationOrigin: String
    ): Boolean {
        when (parcelable) {
            is CpayTransaction -> {
                Logger.i("Processing cpay transaction...")
                // The handle is taken from the entry that is current before navigating, so the
                // flag set below lands on the screen being left, not on the new transaction
                // screen. The !! throws a NullPointerException when there is no current entry.
                val entry = navController.currentBackStackEntry!!
                val handle = entry.savedStateHandle
                val action = CpayTransactionAction(parcelable)
                navController.navigate(action)
                // Only the exact origin string NOTIFICATION_ORIGIN_STATUS_BAR sets
                // LOGIN_SUCCESSFUL to false; any other origin leaves the handle untouched.
                if (notificationOrigin == "NOTIFICATION_ORIGIN_STATUS_BAR") {
                    handle.set("LOGIN_SUCCESSFUL", false)
                }
                return true
            }
            is MastercardTransaction -> {
                if (parcelable.isCpayMobileBiometricAuthValidation(context)) {
                    Logger.i("Processing cpay mobile biometric auth validation...")
                    val bundle = Bundle().apply {
                        putParcelable("transaction", parcelable)
                        putString("NOTIFICATION_ORIGIN", notificationOrigin)
                    }
                    navController.navigate(R.id.action_global_cpayMobileAuthValidationFragment, bundle, null, null)
                    // Here the check is reversed: a local success notification is shown only when
                    // the origin is not the status bar, after navigating with the transaction and
                    // origin in the bundle.
                    if (notificationOrigin != "NOTIFICATION_ORIGIN_STATUS_BAR") {
                        val title = context.getString(R.string.mcd_cpay_mobile_auth_validation_auth_sucess_push_notification_title)
                        val message = context.getString(R.string.mcd_cpay_mobile_auth_validation_auth_sucess_push_notification)
                        showNotification(context, parcelable, title, message, false, 0, 3, false)
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Picks an observable for the request's authentication context and runs it on the main thread
     * with progress hooks. Each emitted result is passed to authenticationResult.i, and
     * authenticationDelegate is invoked after each one.
     */
    fun authenticate(
        context: Context,
        request: AuthenticationRequest,
        authCallback: AuthenticationCallback,
        cancellationSignal: CancellationSignal?,
        delegateParams: DelegateParams? = null,
        secondaryDelegatedParams: DelegateParams? = null,
        authenticationDelegate: (() -> Unit)? = null
    ) {
        val connector = walletAuthenticationService
        Logger.i("authenticate")
        val connectorSource = when (request.authenticationContext) {
            // The Definition context uses WalletDefinitionSubscriber, which is the only branch
            // that receives both delegate parameter sets.
            AuthenticationContext.WalletAuthenticationDefinition -> Observable.create(
                WalletDefinitionSubscriber(
                    context = context,
                    eventListener = authCallback,
                    authenticationRequest = request,
                    delegatedParams = delegateParams,
                    delegatedAuthParams = secondaryDelegatedParams
                )
            )
            // The Verification context passes only the first delegate parameters;
            // secondaryDelegatedParams is ignored here.
            AuthenticationContext.WalletAuthenticationVerfication -> Observable.create<AuthenticationResult>(
                // DelegatedAuthSubscriber is declared raw; it emits AuthenticationResult.Delegated.
                @Suppress("UNCHECKED_CAST")
                (DelegatedAuthSubscriber(context, authCallback, request, delegateParams) as ObservableOnSubscribe<AuthenticationResult>)
            )
            else -> {
                // Every other context connects without credentials, resolves the authentication
                // for the wallet and turns it into a state. It then switches to
                // checkEligibilityIfNeeded and then to connectIfNeeded, in that order, because
                // each step works on what the previous one emits. Errors reach authCallback here
                // and then the outer error handler as well.
                connector.walletConnector
                    .connect(context, null, null)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // The static hooks onConnectSubscribed and onConnectFinished bracket this
                        // inner connection's lifetime. doFinally runs on completion, error or
                        // disposal.
                        WalletAuthenticationService.onConnectSubscribed(it)
                    }
                    .doFinally {
                        WalletAuthenticationService.onConnectFinished()
                    }
                    .map { wallet ->
                        connector.resolveAuthentication(wallet, context, request)
                    }
                    .map {
                        WalletAuthenticationService.toAuthenticationState(it)
                    }
                    .switchMap {
                        connector.checkEligibilityIfNeeded(it, context, cancellationSignal, request)
                    }
                    .switchMap {
                        connector.connectIfNeeded(it, context, request)
                    }
                    .doOnError {
                        authCallback.onError(it)
                    }
                    .map { it.notifySuccess(authCallback) }
            }
        }
        // Progress hooks: inProgress runs on subscribe, failure runs on error, and finished runs
        // on completion, error or disposal alike.
        connectorSource
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                inProgress()
            }
            .doFinally {
                finished()
            }
            .doOnError {
                failure()
            }
            .subscribe({
                authenticationResult.i(it)
                authenticationDelegate?.invoke()
            }) {
                Logger.e(it, "Wallet authentication failed")
                // Errors are turned into AuthenticationResult.Error. A WalletError keeps its own
                // code, and any other throwable is wrapped as WalletError 1001 with the throwable
                // as origin. For example, an IOException becomes Error(WalletError(1001, origin =
                // that exception)).
                when (it) {
                    is WalletError -> {
                        authenticationResult.i(AuthenticationResult.Error(it))
                    }
                    else -> {
                        authenticationResult.i(AuthenticationResult.Error(WalletError(1001, origin = it)))
                    }
                }
            }.also {
                disposable.add(it)
            }
    }

    /**
     * A two-step flow. First a Verification request is published to walletSettingsResult. When
     * that succeeds, its callback publishes a Definition request whose WalletAuthCallback2 carries
     * the verified credentials. Cancelling the first step yields an Error with code 11002.
     */
    fun showWalletSettingsAuth(context: Context, authContextTitle: Int?) {
        val callback = object : AuthenticationCallback {
            override fun onCancel() {
                walletSettingsResult.k(WalletSettingsResult.Error(WalletError(11002, R.string.auth_cancellation)))
            }

            override fun onSuccess(currentCredentials: AuthenticationCredentials) {
                val newCallback = WalletAuthCallback2(this@WalletViewModel, context, currentCredentials)
                val request = AuthenticationRequest(
                    AuthenticationContext.WalletAuthenticationDefinition,
                    null,
                    context.resources.getString(R.string.enroll_sec_title),
                    context.resources.getString(2132084190),
                    context.resources.getString(2132084188),
                    context.resources.getString(2132084191),
                    context.resources.getString(2132084189),
                )
                walletSettingsResult.k(WalletSettingsResult.AuthenticationRequired(request, newCallback))
            }
        }
        // authContextTitle is a string resource id; when it is null, the last argument of the
        // request stays null.
        val request = AuthenticationRequest(
            AuthenticationContext.WalletAuthenticationVerfication,
            null,
            context.resources.getString(R.string.enroll_sec_title),
            context.resources.getString(2132084187),
            context.resources.getString(2132084186),
            null,
            null,
            authContextTitle?.let { context.resources.getString(it) },
        )
        walletSettingsResult.k(WalletSettingsResult.AuthenticationRequired(request, callback))
    }

    /**
     * Results are only logged here because createWalletConnection already passes loading, success
     * values and errors to walletAccessResult.
     */
    fun connectWallet(context: Context, authenticatedCredential: AuthenticationCredentials?, delegatedCredential: AuthenticationCredentials?) {
        createWalletConnection(
            context,
            authenticatedCredential,
            delegatedCredential
        ).subscribe({
            Logger.i("connectWallet success $it")
        }, {
            Logger.i("connectWallet error $it")
        }).also {
            disposable.add(it)
        }
    }

    /**
     * Returns a cold observable: nothing connects until it is subscribed, and each subscription
     * first passes Loading to walletAccessResult.k.
     */
    internal fun createWalletConnection(
        context: Context,
        authenticatedCredential: AuthenticationCredentials?,
        delegatedCredential: AuthenticationCredentials?
    ) : Observable<Wallet> {
        return walletService
            .connect(
                context = context,
                walletCredentials = authenticatedCredential,
                cvmValidatedCredential = delegatedCredential
            )
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Logger.i("connectWallet loading")
                loadingInProgress()
                walletAccessResult.k(WalletAccessResult.Loading)
            }
            .doOnComplete {
                loadingFinished()
            }
            .doOnNext {
                Logger.i("connectWallet successful")
                // delegated credentials without authenticated ones report AuthenticationDone
                val result = if (authenticatedCredential == null && delegatedCredential != null) {
                    WalletAccessResult.AuthenticationDone(it)
                } else {
                    WalletAccessResult.Success(it)
                }
                // For example, connecting with only a delegated credential and getting wallet w
                // reports AuthenticationDone(w). Connecting with both credentials, or with
                // neither, reports Success(w), and only Success reaches walletState.
                walletAccessResult.k(result)
            }
            .doOnError { error ->
                loadingFailure()
                Logger.w(error, "connectWallet failed with error")
                // loadingFailure has already run by this point; the error is then mapped to an
                // access result.
                handleConnectError(error, context)
            }
    }

    /**
     * Maps connection errors to access results. 2001 becomes NotProvisioned, and 2005 becomes a
     * Verification request. 2007 also becomes a Verification request but adds the max-attempt
     * description, and 2006 becomes a Definition request. Any other WalletError code becomes
     * Error, and a non-WalletError throwable becomes Error with WalletError 1001.
     */
    internal fun handleConnectError(error: Throwable, context: Context) {
        when (error) {
            is WalletError -> {
                val result = when (error.code) {
                    2001 -> {
                        WalletAccessResult.NotProvisioned
                    }
                    2005 -> {
                        WalletAccessResult.AuthenticationRequired(
                            authenticationRequest = AuthenticationRequest(
                                authenticationContext = AuthenticationContext.WalletAuthenticationVerfication
                            ),
                            authenticationCallback = WalletAuthCallback(this, context)
                        )
                    }
                    2006 -> {
                        WalletAccessResult.AuthenticationRequired(
                            authenticationRequest = AuthenticationRequest(
                                authenticationContext = AuthenticationContext.WalletAuthenticationDefinition
                            ),
                            authenticationCallback = WalletAuthCallback(this, context)
                        )
                    }
                    2007 -> {
                        WalletAccessResult.AuthenticationRequired(
                            authenticationRequest = AuthenticationRequest(
                                authenticationContext = AuthenticationContext.WalletAuthenticationVerfication,
                                errorDescription = context.getString(R.string.max_attempt)),
                            authenticationCallback = WalletAuthCallback(this, context)
                        )
                    }
                    else -> WalletAccessResult.Error(error)
                }
                walletAccessResult.i(result)
            }
            else -> walletAccessResult.i(WalletAccessResult.Error(
                WalletError(1001, origin = error)
            )
            )
        }
    }

    /**
     * A null argument is stored as false in preferences, while pinEnabled.i receives the argument
     * as given.
     */
    fun setPinEnabled(enable: Boolean?) {
        appPreferences.preferences.edit()
            .putBoolean(appPreferences.context.getString(R.string.sbpy_instorepayment_pref_key_code), enable ?: false)
            .apply()
        pinEnabled.i(enable)
    }

    /**
     * Follows the same pattern as setPinEnabled, under the biometric key that biometricEnabled
     * reads its starting value from.
     */
    fun setBiometricEnabled(enable: Boolean?) {
        appPreferences.preferences.edit()
            .putBoolean(appPreferences.context.getString(R.string.sbpy_instorepayment_pref_key_biometric_auth), enable ?: false)
            .apply()
        biometricEnabled.i(enable)
    }

    /**
     * Publishes a Verification request to cardSettingsResult. On success, the callback connects,
     * marks type as updating and applies updateCardSettings with the verified credentials and the
     * fallback flag.
     */
    fun showCardSettingsAuth(context: Context, type: AccountRef, fallback: Boolean, titleId: Int, subtitleId: Int, authContextTitle: Int?) {
        val callback = object : AuthenticationCallback {
            override fun onCancel() {
                cardSettingsResult.k(WalletSettingsResult.Error(WalletError(11002, R.string.auth_cancellation)))
            }

            override fun onSuccess(currentCredentials: AuthenticationCredentials) {
                walletService
                    .connect(context, null, null)
                    .doOnSubscribe {
                        // setUpdating(true) and setUpdating(false) bracket the whole
                        // connect-and-update chain, because this doFinally runs only after the
                        // switched-to update ends, fails or is disposed.
                        type.setUpdating(true)
                    }
                    .doFinally {
                        type.setUpdating(false)
                    }
                    .switchMap { wallet ->
                        walletService.updateCardSettings(wallet, type, currentCredentials, fallback)
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Loading is reported as soon as the chain is subscribed, before the
                        // connection starts.
                        cardSettingsResult.k(WalletSettingsResult.Loading)
                    }
                    .doOnComplete {
                        loadingFinished()
                    }
                    .subscribe({
                        cardSettingsResult.k(WalletSettingsResult.Success)
                    }, {
                        // Any failure restarts the whole flow with authContextTitle set to null.
                        // This publishes a new AuthenticationRequired to cardSettingsResult
                        // instead of an error value.
                        showCardSettingsAuth(context, type, fallback, titleId, subtitleId, null)
                    }).also {
                        disposable.add(it)
                    }
            }
        }

        // titleId and subtitleId are string resource ids, resolved once for each call.
        val title = context.resources.getString(titleId)
        val subtitle = context.resources.getString(subtitleId)

        val request = AuthenticationRequest(
            AuthenticationContext.WalletAuthenticationVerfication,
            null,
            title,
            null,
            subtitle,
            null,
            null,
            authContextTitle?.let {
                context.resources.getString(it)
            },
        )

        cardSettingsResult.k(WalletSettingsResult.AuthenticationRequired(request, callback))
    }

    override fun handleIntent(context: Context, intent: Intent?) {

        val merchantName = intent?.extras?.getString("merchantName")
        val amount = intent?.extras?.getString("amount")
        // The notification title and body extras are rewritten only when merchantName equals that
        // string resource and amount is exactly "0". Every other intent is left untouched.
        if (intent != null &&
            merchantName == context.getString(2132083749) &&
            amount == "0"
        ) {
            // The existing extras bundle is edited in place and then set back on the intent
            // through replaceExtras.
            val bundle = intent.extras?.let { extras ->
                extras.putString("gcm.notification.title", context.getString(R.string.mcd_cpay_mobile_auth_validation_auth_sucess_push_notification_title))
                extras.putString("gcm.notification.body", context.getString(R.string.mcd_cpay_mobile_auth_validation_auth_sucess_push_notification))
                extras
            }
            intent.replaceExtras(bundle)
        }
    }
}
