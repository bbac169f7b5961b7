/*
 * Minimum, maximum and optional default amount for a financial request; max and min default to
 * 0.0, while the default amount stays null unless given.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FinancialRequestLimits(
    /**
     * Max amount
     */
    @JsonProperty("max") val max: Double = 0.0,

    /**
     * Minimum amount
     */
    @JsonProperty("min") val min: Double = 0.0,

    /**
     * Default amount
     */
    @JsonProperty("default_amt") val defaultAmount: Double? = null
)
