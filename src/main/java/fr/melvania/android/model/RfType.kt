/*
 * Two alternatives, keyed by duration or by monthly payment.
 */
package fr.melvania.android.model

enum class RfType {
    BY_DURATION,
    BY_MONTHLY_PAYMENT
}
