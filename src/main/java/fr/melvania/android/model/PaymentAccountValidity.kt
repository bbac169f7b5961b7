/*
 * Possible validity states of a payment account, including lower and upper limit cases.
 */
package fr.melvania.android.model

enum class PaymentAccountValidity {
    VALID,
    VALID_NO_COMPLETE,
    LOWER_LIMIT,
    UPPER_LIMIT
}
