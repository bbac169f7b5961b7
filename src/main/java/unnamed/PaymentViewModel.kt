package unnamed

import fr.melvania.android.model.CardType
import fr.melvania.android.services.OnlinePaymentService
import fr.melvania.android.ui.OnlinePaymentState

import java.time.LocalDate

import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    val onlinePaymentService: OnlinePaymentService,
    val worldlineService: WorldlineService
) : LoadingViewModel() {

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var referenceNumber: String
    lateinit var paymentDate: LocalDate
    lateinit var statusMessage: String
    lateinit var cardType: CardType

    private val statusSourceLazy = lazy { LiveValue<OnlinePaymentState>() }

    /**
     * Must stay below statusSourceLazy, because initializers run in declaration order and would
     * otherwise read a null lazy.
     */
    val statusSource: LiveValue<OnlinePaymentState> = obtainStatusSource()


    private val eventSourceLazy = lazy { LiveValue<Any?>() }

    val eventSource: LiveValue<Any?> = eventSourceLazy.value

    /** The payment's state, under the name that the payment's handlers write it. */
    val _state: LiveValue<OnlinePaymentState> get() = statusSource

    /** The payments to settle, that the splash combines with the bank's transaction. */
    val paymentStatus: LiveValue<Any?> get() = eventSource

    /** The card filled in, that the splash keeps under its arguments' names. */
    val cardNumber: String get() = referenceNumber
    val cardCVV: String get() = statusMessage
    val cardExpiryDate: LocalDate get() = paymentDate

    fun obtainStatusSource(): LiveValue<OnlinePaymentState> = statusSourceLazy.value

}
