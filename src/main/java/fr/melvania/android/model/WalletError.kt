package fr.melvania.android.model

import androidx.annotation.StringRes

import unnamed.PaymentStatus
import unnamed.TrackScreen

/**
 * Extends AppError with an optional TrackScreen. Callers may leave the message resource, the
 * screen and the origin null.
 */
open class WalletError(
    override val code: Int,
    @StringRes override val displayableMessageRes: Int? = null,
    val trackScreen: TrackScreen? = null,
    origin: Throwable? = null
) : AppError(code, displayableMessageRes, origin) {

    /**
     * Shorthand for callers that only have a code and a message. trackScreen and origin stay null.
     */
    constructor(code: Int, @StringRes displayableMessageRes: Int? = null) : this(code, displayableMessageRes, trackScreen = null)

    /** How the payment failed, where the payment SDK's error tells it. */
    var paymentStatus: PaymentStatus? = null

    /** The form that the payment SDK's error converter (WelvivikErrorConverter) calls. */
    constructor(code: Int, @StringRes errorMessageRes: Int?, paymentStatus: PaymentStatus? = null) : this(code, errorMessageRes, trackScreen = null) {
        this.paymentStatus = paymentStatus
    }
}
