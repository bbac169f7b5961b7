/*
 * Defines an error with an integer code, an optional message resource and an optional cause; its
 * message is built from the code.
 */
package fr.melvania.android.model

import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
open class AppError(
    open val code: Int,
    open val displayableMessageRes: Int? = null,
    origin: Throwable? = null
) : Throwable(
    message = String.format(Locale.FRANCE, "AppError[%d]", code),
    cause = origin
) {
    /**
     * Appends the cause's message when there is a cause, e.g. code 42 with cause message "x" gives
     * "AppError[42] caused by x".
     */
    override fun toString(): String {
        return if (this.cause != null) {
            "${this.message} caused by ${this.cause?.message}"
        } else {
            this.message!!
        }
    }
}
