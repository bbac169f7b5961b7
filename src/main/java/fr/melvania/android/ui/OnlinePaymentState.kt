/*
 * States published through the payment view model's status source, covering loading,
 * initialization, failure, card check success and validation.
 */
package fr.melvania.android.ui

import fr.melvania.android.model.OnlinePaymentCardCheckResponse
import fr.melvania.android.model.OnlinePaymentInitializationResponse

sealed class OnlinePaymentState {
    object Loading : OnlinePaymentState()
    class Initialized(val params: OnlinePaymentInitializationResponse) : OnlinePaymentState() {
        val initResponse get() = params
    }
    class Failed : OnlinePaymentState()
    class CardCheckSuccess(val cardCheckResponse: OnlinePaymentCardCheckResponse?) :
        OnlinePaymentState() {
        /**
         * Destructuring with component1 applies !!, so it throws a NullPointerException when
         * cardCheckResponse is null.
         */
        operator fun component1() = cardCheckResponse!!
    }
    object Validated : OnlinePaymentState()
}
