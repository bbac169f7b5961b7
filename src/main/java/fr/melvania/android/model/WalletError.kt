package fr.melvania.android.model

import androidx.annotation.StringRes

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
    constructor(code: Int, @StringRes displayableMessageRes: Int? = null) : this(code, displayableMessageRes, null)
}
