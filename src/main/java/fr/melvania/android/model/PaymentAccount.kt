/*
 * Shared shape of a selectable account with an optional monthly payment.
 */
package fr.melvania.android.model

interface PaymentAccount {
    val accountType: AccountType
    val accountId: String
    val monthlyPayment: Payment?
    var checked: Boolean
}
