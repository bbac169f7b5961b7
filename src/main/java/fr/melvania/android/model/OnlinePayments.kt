/*
 * Holds three lists of revolving accounts for online payment: late, unpaid and in progress. Each
 * list is empty when its JSON key is missing.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OnlinePayments(
    @JsonProperty("late_payment_accounts")
    val latePaymentAccounts: List<PaymentRevolvingAccount> = mutableListOf(),

    @JsonProperty("unpaid_accounts")
    val unpaidAccounts: List<PaymentRevolvingAccount> = mutableListOf(),

    @JsonProperty("in_progress_accounts")
    val inProgressAccounts: List<PaymentRevolvingAccount> = mutableListOf()
)
