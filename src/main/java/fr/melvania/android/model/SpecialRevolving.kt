/*
 * Read-only contract exposing an account id, a label and a Double monthly payment.
 */
package fr.melvania.android.model

interface SpecialRevolving {
    val accountId: String
    val label: String
    val monthlyPayment: Double
}
