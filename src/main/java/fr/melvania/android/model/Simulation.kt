/*
 * Describes a simulation by account and amount; duration and monthlyPayment default to null when
 * left out.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Simulation (
        @JsonProperty("account_id") val accountId: String,
        @JsonProperty("amount") val amount: Double,
        @JsonProperty("duration") val duration: Int? = null,
        @JsonProperty("monthly_payment") val monthlyPayment: Double? = null
)
