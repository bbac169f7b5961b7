/*
 * Tracks a card payment for the UI: the payment SDK's callbacks write a CpayTransactionStatus into
 * statusData, and the message, progress and finished values are mapped from it. The view model
 * registers itself with the payment callback gateway when built and removes itself from the
 * gateway's listeners in onCleared. If a callback arrives while DeviceLifecycle reports no resumed
 * view, reportTransactionEvent also connects to the wallet service and passes the result to a card
 * notification handler. An authentication-required status carries a callback whose cancel path
 * stops the SDK's pending payment.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import fr.welvivik.sdk.exception.WalletValidationException
import fr.melvania.android.model.AuthenticationCallback
import fr.melvania.android.model.AuthenticationContext
import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.AuthenticationMethodType
import fr.melvania.android.model.AuthenticationRequest
import fr.melvania.android.model.CpayTransaction
import fr.melvania.android.model.CpayTransactionStatus
import fr.melvania.android.model.LockReason
import fr.melvania.android.model.WalletError
import fr.melvania.android.model.cards.Card
import fr.melvania.android.services.CpayTransactionPaymentCallbackGateway
import fr.melvania.android.ui.components.ProgressAnimationView

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import javax.inject.Inject

class CpayTransactionViewModel @Inject constructor(
		private val applicationContext: Context,
		internal val walletService: WalletConnector,
		private val cpayPaymentErrorConverter: WelvivikErrorConverter
) : LoadingViewModel(), CpayTransactionListener, PaymentStateCallbacks {
	/**
	 * Registers this instance so the SDK's payment events reach the overrides below; onCleared
	 * undoes this through the gateway's listeners collection.
	 */
	init {
		Logger.info("Oncreate registerNotificationListener $this - transactionPaymentViewModel: $this")
		CpayTransactionPaymentCallbackGateway().registerListener(this)
	}

	internal val selectedCardData: MutableLiveData<Card> = MutableLiveData()
	private val iconData: MutableLiveData<Drawable> = MutableLiveData()

	internal val statusData: MutableLiveData<CpayTransactionStatus> = MutableLiveData()

	/**
	 * These are the same LiveData objects under public names, so every write to statusData reaches
	 * all the derived values below.
	 */
	val cardData: MutableLiveData<Card> = this.selectedCardData
	val statusSource: MutableLiveData<CpayTransactionStatus> = this.statusData
	val iconSource: MutableLiveData<Drawable> = this.iconData
	/**
	 * ReadyToPay, Success and Error map to string resources; any other status maps to null (see
	 * StatusMessageResolver).
	 */
	val statusMessageRes: LiveData<Int?> = this.statusSource.map(StatusMessageResolver)
	/**
	 * Only a Success status yields text, with the transaction amount formatted into the payment
	 * message.
	 */
	val statusMessage: LiveData<String?> = this.statusSource.map {
		when (it) {
			is CpayTransactionStatus.Success -> {
				applicationContext.getString(
						R.string.card_payment_successful_by_proximity_with_amount,
						it.cpayTransaction.amount
				)
			}
			else -> null
		}
	}

	/**
	 * Both values follow statusSource. isFinished is true only for Success or Error, so a Cancel
	 * status shows ERROR progress but does not count as finished.
	 */
	val progressState: LiveData<ProgressAnimationView.AnimationState> = this.statusSource.map(StatusToProgressMapper)
	val isFinished: LiveData<Boolean> = this.statusSource.map(FinalStatusPredicate)

	/**
	 * Builds the AuthenticationRequired status from the SDK's offered methods and the transaction.
	 * A null method list gives null allowedMethods, and a null transaction gives a null subtitle.
	 */
	internal fun createAuthenticationRequired(
			context: Context,
			availableMethods: List<CustomerAuthenticationMethod>?,
			transaction: HceTransaction?
	): CpayTransactionStatus.AuthenticationRequired {


		// Passed along with the request: success moves the status to ReadyToPay, and cancel moves
		// it to Cancel and then stops the SDK's pending payment.
		val cancelCallback = object : AuthenticationCallback {
			override fun onSuccess(credentials: AuthenticationCredentials) {
				Logger.debug("AuthenticationCallback - onSuccess")
				statusData.value = CpayTransactionStatus.ReadyToPay
			}

			override fun onCancel() {
				Logger.debug("AuthenticationCallback - onCancel")
				statusData.value = CpayTransactionStatus.Cancel

				// With no wallet session, only the Cancel status is set and a message is logged.
				val session = walletService.session
				if (session != null) {
					// Stops the pending transaction inside the wallet SDK
					val sdkController = session.sdkController
					val entryFlow = SdkController.flowSeed + 23
					SdkController.flowState = entryFlow % 128
					if (entryFlow % 2 != 0) {
						SdkThreads.check()
						throw NullPointerException()
					}
					SdkThreads.check()
					// With no active SDK session, a WalletValidationException with code WrongState
					// is thrown from onCancel, and none of the stop steps below run.
					if (sdkController.activeSession == null) {
						val errorCode = ValidationErrorCode.WrongState
						val messageLength = 13 - View.getDefaultSize(0, 0)
						val messageOffset = 223 - (android.os.Process.myPid() shr 22)
						val messageKey = (34342 - KeyEvent.getDeadChar(0, 0)).toChar()
						val messageOut = arrayOfNulls<Any>(1)
						SdkController.decodeText(messageLength, messageOffset, messageKey, messageOut)
						val message = (messageOut[0] as String).intern()
						val detailLength = 79 - AndroidCharacter.getMirror('0').code
						val detailOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 236
						val detailKey = Color.red(0).toChar()
						val detailOut = arrayOfNulls<Any>(1)
						SdkController.decodeText(detailLength, detailOffset, detailKey, detailOut)
						val detail = (detailOut[0] as String).intern()
						throw WalletValidationException(errorCode, message, detail)
					}
					// The stop steps run in order: cancel the current pending operation, stop the
					// NFC controller, release any thread waiting on the payment signal, then mark
					// the cancellation.
					val registryLock = TransactionRegistry.lock
					PendingOperations()
					PendingOperations.current.cancel()
					NfcController.getInstance().stop()
					val registryFlow = TransactionRegistry.flowSeed + 17
					TransactionRegistry.flowState = registryFlow % 128
					val registryParity = registryFlow % 2
					val paymentSignal = PaymentSignal.getInstance()
					// Under the signal's lock, granted is set to false before the latch counts
					// down, so a waiter released by the latch sees a refusal. The latch is then
					// cleared so it cannot be counted down twice.
					synchronized(paymentSignal.lock) {
						paymentSignal.waiting = false
						val latch = paymentSignal.latch
						if (latch != null) {
							SdkThreads.check()
							paymentSignal.granted = false
							latch.countDown()
							paymentSignal.latch = null
						}
					}
					// The cancelled flag is set under CancellationState's own lock, separate from
					// the payment signal's lock.
					synchronized(CancellationState.lock) {
						SdkThreads.check()
						CancellationState.cancelled = true
					}
					val exitFlow = SdkController.flowSeed + 109
					SdkController.flowState = exitFlow % 128
					val exitParity = exitFlow % 2
				} else {
					Logger.info("No wallet manager set. No pending transaction can be cancelled")
				}
			}
		}

		// Each offered method is converted with AuthenticationMethodType.from, keeping the SDK's
		// order.
		val methodTypes =
				availableMethods?.map { AuthenticationMethodType.from(it.type) }

		// The subtitle combines the transaction amount and its currency through
		// authentication_required_message.
		val paymentAmount = transaction?.let {
			context.resources.getString(
					R.string.authentication_required_message,
					it.transaction.amount,
					it.currency
			)
		}


		val authRequest = AuthenticationRequest(
				authenticationContext = AuthenticationContext.PaymentAuthentication,
				allowedMethods = methodTypes,
				subtitle = paymentAmount
		)

		return CpayTransactionStatus.AuthenticationRequired(authRequest, cancelCallback)

	}

	/**
	 * Start shows as LOADING in the progress view. With no resumed view, the same step is also
	 * reported as an IN_PROGRESS event.
	 */
	@SuppressLint("CheckResult")
	override fun onPaymentStart(context: Context) {
		Logger.debug("Digital transaction start")
		statusData.value = CpayTransactionStatus.Start

		if (!DeviceLifecycle.isResumed()) {
			Logger.debug("onPaymentStart - no view active, reporting event")
			reportTransactionEvent(
					this,
					context,
					state = CpayTransaction.State.IN_PROGRESS,
					title = context.getString(R.string.proximity_payment_in_progress_title),
					message = context.getString(R.string.proximity_payment_in_progress_description)
			)
		}
	}

	/**
	 * The error is converted once for the status and again for the reported event, so the
	 * converter runs twice on the background path.
	 */
	override fun onPaymentFailed(context: Context, error: WelvivikErrorHolder) {
		Logger.debug("Digital transaction failed")
		statusData.value = CpayTransactionStatus.Error(cpayPaymentErrorConverter.convert(error))
		if (!DeviceLifecycle.isResumed()) {
			Logger.debug("onPaymentStart - no view active, reporting event")
			reportTransactionEvent(
					this,
					context,
					state = CpayTransaction.State.ERROR,
					title = context.getString(R.string.proximity_payment_data_not_validated_title),
					message = context.getString(R.string.proximity_payment_data_not_validated_description),
					error = cpayPaymentErrorConverter.convert(error)
			)
		}
	}


	/**
	 * This is the only callback that reports its event with fromBackground set to true.
	 */
	override fun onCredentialsRequired(
			context: Context,
			availableMethods: ArrayList<CustomerAuthenticationMethod>?,
			transaction: HceTransaction
	) {
		Logger.debug("Digital transaction authentication required")
		statusData.value = createAuthenticationRequired(
				context, availableMethods, transaction
		)

		if (!DeviceLifecycle.isResumed()) {
			Logger.debug("onCredentialsRequired - no view active, reporting event")
			reportTransactionEvent(
					this,
					context,
					state = CpayTransaction.State.IN_PROGRESS,
					title = context.getString(R.string.proximity_payment_authentication_title),
					message = context.getString(R.string.proximity_payment_authentication_description),
					fromBackground = true
			)
		}
	}

	/**
	 * The transaction built here feeds both the Success status and, with no resumed view, the
	 * SUCCESS event, whose message repeats the amount.
	 */
	override fun onTransactionDone(
			context: Context,
			transaction: HceTransaction
	) {
		Logger.debug("Digital transaction done")
		val cpayTransaction = CpayTransaction.from(transaction, false)
		statusData.value = CpayTransactionStatus.Success(cpayTransaction)

		if (!DeviceLifecycle.isResumed()) {
			Logger.debug("onTransactionDone - no view active, reporting event - cpayTransaction: $cpayTransaction")
			reportTransactionEvent(
					this,
					context,
					state = CpayTransaction.State.SUCCESS,
					cpayTransaction = cpayTransaction,
					title = context.getString(R.string.proximity_payment_success_title),
					message = context.getString(
							R.string.proximity_payment_success_description,
							transaction.transaction.amount
					)
			)
		}
	}

	/**
	 * Only logs the update and leaves statusData unchanged.
	 */
	override fun onTransactionsUpdated(context: Context, transactions: HashMap<String, String>) {
		Logger.debug("Digital transaction updated transactions: $transactions")
	}

	/**
	 * The remaining listener callbacks have empty bodies and leave the payment status unchanged.
	 */
	override fun onAuthenticationMethodsLoaded(
			context: Context,
			availableMethods: List<CustomerAuthenticationMethod>
	) {
	}

	override fun onLockChanged(context: Context, reason: LockReason) {
	}

	override fun onCardsUpdated(context: Context) {
	}

	override fun onCountersUpdated(context: Context) {
	}

	override fun onSettingsUpdated(context: Context) {
	}

	override fun onWalletLoaded(context: Context) {
	}

	override fun onWalletDeleted(context: Context) {
	}

	override fun onWalletUnlocked(context: Context) {
	}

	override fun onLogout(context: Context) {
	}

	override fun onCredentialsReset(context: Context) {
	}

	override fun onSecurityChanged(context: Context) {
	}

	override fun onCardsReplenished(context: Context) {
	}

	/**
	 * Removes this instance from the gateway's static listeners collection, the counterpart of the
	 * registration in init, before the base class clears its own state.
	 */
	override fun onCleared() {
		Logger.info("onCleared unregisterNotificationListener $this - transactionPaymentViewModel: $this")
		CpayTransactionPaymentCallbackGateway()
		Logger.info("Unregister Notification Listener")
		CpayTransactionPaymentCallbackGateway.listeners.remove(this)
		super.onCleared()
	}

	companion object {
		/**
		 * Connects to the wallet service and maps the result with CardPayloadMapper. It then hands
		 * the result to a CardNotificationHandler built from the given state, transaction, error,
		 * title, message and background flag. Failures go to a PaymentErrorLogger for the same
		 * state, and the subscription is kept in the view model's disposable.
		 */
		private fun reportTransactionEvent(
				tp: CpayTransactionViewModel,
				context: Context,
				cpayTransaction: CpayTransaction? = null,
				state: CpayTransaction.State,
				title: String,
				message: String,
				error: WalletError? = null,
				fromBackground: Boolean = false
		) {
			tp.disposable.add(
					tp.walletService.connect(context, null, null)
							.observeOn(AndroidSchedulers.mainThread())
							.subscribeOn(AndroidSchedulers.mainThread())
							.map(CardPayloadMapper)
							.subscribe(
									CardNotificationHandler(
											context,
											state,
											cpayTransaction,
											error,
											title = title,
											message = message,
											fromBackground = fromBackground
									)::invoke,
									PaymentErrorLogger(state)::invoke
							)
			)
		}
	}
}
