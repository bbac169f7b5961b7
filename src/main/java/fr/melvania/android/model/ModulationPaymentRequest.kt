/*
 * JSON request body carrying the chosen monthly payment as an integer.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ModulationPaymentRequest(
    @JsonProperty("monthly_payment") val monthlyPayment: Int
)
