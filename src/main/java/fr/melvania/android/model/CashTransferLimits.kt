/*
 * Cash transfer bounds and default amount read from JSON, each 0.0 when absent.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CashTransferLimits(
    @JsonProperty("max") val max: Double = 0.0,
    @JsonProperty("min") val min: Double = 0.0,
    @JsonProperty("default_amt") val defaultAmount: Double = 0.0
)
