/*
 * Upper and lower bounds and a default amount for modulating the monthly payment, each defaulting
 * to 0.0.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MonthlyPaymentModulationLimits(
    @JsonProperty("max")
    val max: Double = 0.0,

    @JsonProperty("min")
    val min: Double = 0.0,

    @JsonProperty("default_value")
    val defaultAmount: Double = 0.0
)
