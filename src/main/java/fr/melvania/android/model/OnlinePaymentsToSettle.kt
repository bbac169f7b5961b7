/*
 * Pairs an account id with the amount to settle on that account.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OnlinePaymentsToSettle(
    @JsonProperty("account_id")
    val accountId: String,

    @JsonProperty("amount")
    val amount: Double
)
