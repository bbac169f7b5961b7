/*
 * Minimum, maximum and default monthly amount for a financial request, all 0.0 unless set; unlike
 * FinancialRequestLimits, the default comes from "default_mens" and is never null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FinancialRequestMonthlyLimits(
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
    @JsonProperty("default_mens") val defaultMonthlyAmount: Double = 0.0
)
