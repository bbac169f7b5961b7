/*
 * The view model runs a wallet card through creation, deletion, lookup and default selection, and
 * publishes the results through LiveData. createCard turns the encrypted card data into a
 * SettingsBuilder and hands it to CardCreationSubscriber. It also registers this object with the
 * notification gateway, so later wallet callbacks can update activationState. loadCardById is the
 * shared path that finds a card and turns its status into a CardActivationState; deleteCard and
 * onCardsUpdated both end there. selectedCard and activationState are the shared state, and
 * onCleared releases the subscriptions and the listener registration.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import fr.welvivik.sdk.exception.WalletValidationException
import fr.melvania.android.model.DigitalCard
import fr.melvania.android.model.LockReason
import fr.melvania.android.model.WalletError
import fr.melvania.android.model.fromEmvApplicationActivationMethod
import fr.melvania.android.model.cards.Card
import fr.melvania.android.services.WalletNotificationCallbackGateway
import fr.melvania.android.services.card.DigitalCardService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Of the wallet callbacks, only onCardsUpdated and onEmvApplicationActivationRequired change
 * state; the others are empty.
 */
class DigitalCardViewModel @Inject constructor(
        private val cardService: DigitalCardService,
        private val walletNotificationGateway: WalletNotificationCallbackGateway
) : LoadingViewModel(), WalletNotificationListener {
    /**
     * Holds only deleteCard's subscription; the Observable from createCard goes back to the
     * caller, who owns its subscription.
     */
    private val disposables = CompositeDisposable()

    /**
     * Writes use setValue, so they must run on the main thread; isActivated and isDefault
     * recompute on every write, including the InvalidDigitalCard written on lookup failure.
     */
    private val selectedCard: MutableLiveData<DigitalCard> = MutableLiveData()
    val activationState: MutableLiveData<CardActivationState> = MutableLiveData()
    val isActivated: LiveData<Boolean> = selectedCard.map(DigitalCard::isActivated)
    val isDefault: LiveData<Boolean> = selectedCard.map { it.isDefaultCard }

    /**
     * Assigns the same instance, so observers of state and activationState see the same values.
     */
    val state: MutableLiveData<CardActivationState> = activationState

    /**
     * Same instance as selectedCard; deleteCard reads the issuer card id from here.
     */
    val selectedCardState: MutableLiveData<DigitalCard> = selectedCard

    override fun onWalletUnlocked(c: Context) {}

    override fun onSettingsUpdated(c: Context) {}

    override fun onWalletLoaded(c: Context) {}

    override fun onEmvApplicationCredentialsUpdated(c: Context) {}

    /**
     * Reloads only when the current state is ActivatedState carrying both a wallet and a message,
     * and the message is passed as the card id. requireActivation is false, so a card that needs
     * activation publishes its methods rather than an error.
     */
    override fun onCardsUpdated(c: Context) {
        Logger2.tree.debug("Card activation : cards updated -> $c")
        val state = activationState.value
        // ensure we have a wallet object available and card id to load
        if (state is CardActivationState.ActivatedState && state.wallet != null && state.message != null) {
            viewModelScope.launch {
                // loadCardById writes LiveData with setValue, so the reload is moved to the main
                // thread; the launch is cancelled if the view model is cleared first.
                withContext(Dispatchers.Main) {
                    // state is a local copy checked for null just above, so the assertions hold
                    // here.
                    with(state) { loadCardById(wallet!!, message!!, false) }
                }
            }
        }
    }

    override fun onWalletDeleted(c: Context) {}

    override fun onCountersUpdated(c: Context) {}

    override fun onLogout(c: Context) {}

    override fun onCustomerCredentialsReset(c: Context) {}

    override fun onSunsetScheduled(c: Context) {}

    override fun onEmvApplicationActivationRequired(context: Context, activationMethod: MutableList<EmvActivationMethodFormatter>) {
        Logger2.tree.debug("Card activation : cards activation is required")
        // postValue lets this callback arrive on any thread.
        activationState.postValue(CardActivationState.MethodsState(activationMethod?.map {
            // Each wallet method is converted to the app model; an empty list yields a
            // MethodsState with no methods.
            fromEmvApplicationActivationMethod(it)
        } ?: emptyList()))
    }

    override fun onWalletLocked(context: Context, reason: LockReason) { /* ignored */ }

    /**
     * Returns a cold Observable, so nothing runs until it is subscribed. The encrypted card is
     * fetched on the io scheduler and turned into settings on the main thread. The chain then
     * switches into CardCreationSubscriber, which emits the Boolean result.
     */
    fun createCard(context: Context?, wallet: Wallet, card: Card): Observable<Boolean> {
        val settingsIn: Observable<SettingsBuilder> = cardService
                .encryptedCard(card.accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Logger2.tree.debug("Create Card workflow starts.... " + this@DigitalCardViewModel)
                    // Each subscription registers this view model for wallet callbacks; the remove
                    // comes first, so an earlier registration of this instance is dropped before
                    // adding again.
                    WalletNotificationCallbackGateway.removeListener(this@DigitalCardViewModel)
                    WalletNotificationCallbackGateway.addListener(this@DigitalCardViewModel)
                }
                .map { encryptedCard ->
                    SettingsBuilder().apply {
                        // Two-digit year then two-digit month, four characters in all; a null
                        // expiryDate leaves expiry null.
                        expiry = card.expiryDate?.format(DateTimeFormatter.ofPattern("uuMM"))
                        last4 = card.last4digits
                        entryMethod = CardEntryMethod.IssuerPush
                        uniqueId = card.uniqueID()
                        bin = encryptedCard.bin
                        // the cryptogram is hex encoded after a two character prefix
                        val hex = encryptedCard.cryptogram.substring(2)
                        require(hex.isNotEmpty() && hex.length % 2 == 0) {
                            "Hex String is not properly formatted : $hex"
                        }
                        // Pairs of hex digits become bytes, e.g. "0AFF" gives 10 and -1, because
                        // values above 127 wrap to negative; any non-hex character throws
                        // NumberFormatException.
                        cryptogram = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                    }
                }

        // A newer settings emission would dispose the creation subscriber started for the previous
        // one.
        return settingsIn.switchMap { settings: SettingsBuilder ->
            return@switchMap Observable.create(CardCreationSubscriber(wallet, context, settings, this))
        }.doFinally(LoadingFinishedAction(this, 0))
    }

    @SuppressLint("CheckResult")
    fun deleteCard(context: Context?,
                   walletViewModel: WalletViewModel,
                   wallet: Wallet, cardId: String,
                   onSuccess: (() -> Unit)?,
                   onError: (() -> Unit)?
    ) {
        // The card deleted is the currently selected one, and the id may be null if nothing is
        // selected; cardId is used only for the reload afterwards.
        val digitalCardId = selectedCardState.value?.issuerCardId
        // If the delete emits nothing within TIMEOUT_DELETE_CARD_DELAY seconds, a TimeoutException
        // goes to the error handler.
        disposables.add(Observable.create<Boolean>(CardDeleteSubscriber(digitalCardId, wallet, context, this))
                .timeout(TIMEOUT_DELETE_CARD_DELAY, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .switchMap {
                    // A null context throws here, and the error handler receives it.
                    walletViewModel.createWalletConnection(context!!, null, null)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map { walletUpdated -> loadCardById(walletUpdated, cardId, requireActivation = false) }
                .doOnSubscribe {
                    Logger2.tree.debug("deleteCard - inProgress")
                    // The success path ends loading through doOnComplete, while the error path
                    // calls loadingFailure instead.
                    loadingInProgress()
                }
                .doOnComplete(LoadingFinishedAction(this, 0))
                .subscribe(
                        {
                            Logger2.tree.debug("deleteCard - success")
                            onSuccess?.invoke()
                        },
                        { error ->
                            loadingFailure()
                            Logger2.tree.debug("deleteCard failed with error: $error")
                            onError?.invoke()
                        }
                ))
    }

    /**
     * Must run on the main thread. On a WalletError the card becomes InvalidDigitalCard; code 5001
     * means the card is missing and gives CompletedState, as after a delete, and any other code
     * gives ErrorState. Exceptions of other types propagate to the caller.
     */
    fun loadCardById(wallet: Wallet, cardId: String, requireActivation: Boolean) {
        try {
            Logger2.tree.debug("Loading card by id")
            val card = DigitalCardLookup.find(wallet, cardId)
            publishCardState(card, requireActivation)
        } catch (e: WalletError) {
            selectedCard.value = DigitalCard.InvalidDigitalCard
            activationState.value = when (e.code) {
                5001 -> {
                    Logger2.tree.info("Digital card not found")
                    CardActivationState.CompletedState
                }
                else -> {
                    Logger2.tree.error(e, "Digital card search failure")
                    CardActivationState.ErrorState(e)
                }
            }
        }
    }

    /**
     * Sets the card first, so isActivated and isDefault update before activationState does.
     */
    private fun publishCardState(card: DigitalCard, requireActivation: Boolean) {
        selectedCard.value = card
        activationState.value = when (card.status) {
            DigitalCard.Status.ActivationRequired -> {
                if (requireActivation) {
                    CardActivationState.ErrorState(WalletError(16005))
                } else {
                    // Drops empty method lists and sorts by key, e.g. {2: [a], 1: []} becomes {2:
                    // [a]}, so the MethodsState holds [a].
                    val methods = card.activationMethods
                            .filterValues { it.isNotEmpty() }.toSortedMap()
                    if (methods.isEmpty()) {
                        CardActivationState.ErrorState(WalletError(16002))
                    } else {
                        // The map is non-empty and every list in it is non-empty, so the assertion
                        // holds.
                        val methodsState = methods[methods.firstKey()]!!
                        CardActivationState.MethodsState(methodsState)
                    }
                }
            }
            // Active and Activating show as idle; any other status gives error 16005, the same
            // code used when activation is required.
            DigitalCard.Status.Active,
            DigitalCard.Status.Activating -> CardActivationState.IdleState
            else -> CardActivationState.ErrorState(WalletError(16005))
        }
    }

    override fun onCleared() {
        disposables.clear()
        // Removing the listener stops the gateway from calling this cleared view model.
        WalletNotificationCallbackGateway.removeListener(this@DigitalCardViewModel)
        super.onCleared()
    }

    companion object {
        /**
         * Seconds, used with TimeUnit.SECONDS in deleteCard.
         */
        private const val TIMEOUT_DELETE_CARD_DELAY = 30L

        // Validates the card inside the wallet core and records it as the default card.
        @JvmStatic
        fun setDefaultCard(wallet: Wallet, card: DigitalCard) {
            Logger2.tree.info("Setting the card id ${card.id} (${card.status}) as default wallet card - activated ? ${card.isActivated()} ")
            // Acts only on an activated card with a non-null id; a null id does nothing, and a
            // card that is not activated only logs a warning.
            if (card.isActivated()) {
                card.id?.let { id ->
                    val core = wallet.manager
                    val entrySeed = WalletManager.stateB + 117
                    // Updates WalletManager.stateA from stateB, and the parity of entrySeed picks
                    // which decoding call produces message.
                    WalletManager.stateA = entrySeed % 128
                    val message: String
                    if (entrySeed % 2 != 0) {
                        val decoded = arrayOfNulls<Any>(1)
                        WalletManager.decryptString(
                                View.combineMeasuredStates(0, 0) * 3,
                                android.os.Process.getGidForName("") * 60,
                                Color.blue(0).toChar(),
                                decoded
                        )
                        // message is reused as the first detail text of most of the exceptions
                        // below.
                        message = (decoded[0] as String).intern()
                    } else {
                        val decoded = arrayOfNulls<Any>(1)
                        WalletManager.decryptString(
                                View.combineMeasuredStates(0, 0) + 4,
                                android.os.Process.getGidForName("") + 94,
                                Color.blue(0).toChar(),
                                decoded
                        )
                        message = (decoded[0] as String).intern()
                    }
                    Logger3.trace()
                    // Checks run in order and the first failure throws: core not ready, id
                    // excluded, account missing, wrong owner, flag not set, then state not READY.
                    if (!core.waitForReady()) {
                        val first = arrayOfNulls<Any>(1)
                        WalletManager.decryptBytes(
                                (Color.blue(0) - 4).toShort(),
                                View.MeasureSpec.getSize(0) + 1923557911,
                                (TextUtils.indexOf("", "", 0) - 124).toByte(),
                                -978083116 - KeyEvent.keyCodeFromString(""),
                                -71 - Gravity.getAbsoluteGravity(0, 0),
                                first
                        )
                        val firstText = (first[0] as String).intern()
                        val second = arrayOfNulls<Any>(1)
                        WalletManager.decryptBytes(
                                (View.MeasureSpec.makeMeasureSpec(0, 0) - 39).toShort(),
                                android.os.Process.getGidForName("") + 1923557912,
                                (82 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                                -978083112 - TextUtils.lastIndexOf("", '0', 0),
                                -36 - TextUtils.lastIndexOf("", '0'),
                                second
                        )
                        val secondText = (second[0] as String).intern()
                        throw WalletValidationException(ValidationErrorCode.WrongState, firstText, secondText)
                    }
                    // An excluded id fails with WrongState even if its account would pass the
                    // later checks.
                    if (core.accounts.getExclusions().contains(id)) {
                        val first = 32 - TextUtils.indexOf("", '0')
                        val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 97
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // zoomSign is -1, 0 or 1, the sign of the zoom controls timeout, and it
                        // feeds the character argument of the decode.
                        val zoomSign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                        val decoded = arrayOfNulls<Any>(1)
                        WalletManager.decryptString(first, second, (zoomSign - 1).toChar(), decoded)
                        val detail = (decoded[0] as String).intern()
                        throw WalletValidationException(ValidationErrorCode.WrongState, message, detail)
                    }
                    val walletCard = core.accounts.getAccounts()[id]
                            ?: throw WalletValidationException(ValidationErrorCode.Unknown, message)
                    if (walletCard.getOwner() != Account2.CARD) {
                        // An account not owned as Account2.CARD gives Unexpected.
                        throw WalletValidationException(ValidationErrorCode.Unexpected, message)
                    }
                    if (!walletCard.isFlagSet()) {
                        throw WalletValidationException(ValidationErrorCode.WrongState, message)
                    }
                    // Only an account in the READY state can become the default; any other state
                    // throws WrongState with an extra detail text.
                    if (walletCard.getAccountState() != AccountState2.READY) {
                        val decoded = arrayOfNulls<Any>(1)
                        WalletManager.decryptBytes(
                                (-65 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                                1923557908 - Color.blue(0),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 111).toByte(),
                                TextUtils.getTrimmedLength("") - 978083070,
                                -34 - ExpandableListView.getPackedPositionType(0L),
                                decoded
                        )
                        val detail = (decoded[0] as String).intern()
                        throw WalletValidationException(ValidationErrorCode.WrongState, message, detail)
                    }
                    val preference = core.profiles.getActiveKey()
                    val preferenceSeed = SettingsStore.cursorD + 29
                    SettingsStore.cursorC = preferenceSeed % 128
                    // The dirty flag follows the parity of preferenceSeed, and
                    // SettingsStore.cursorC is updated as a side effect.
                    preference.dirty = preferenceSeed % 2 != 0
                    // The only line that makes the card the default, reached only when every check
                    // above has passed.
                    preference.activeCardId = id
                    val exitSeed = WalletManager.stateB + 111
                    // Updates WalletManager.stateA again on the success path.
                    WalletManager.stateA = exitSeed % 128
                }
            } else {
                Logger2.tree.warn("Cannot set card as default because its not activated")
            }
        }
    }
}
