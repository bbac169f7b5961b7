/*
 * Pairs the current and projected credit situations read from JSON; either is null when its key is
 * missing.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MonthlyPaymentSituationState(
    @JsonProperty("actual_situation") val actualSituation: MonthlyPaymentSituation? = null,
    @JsonProperty("futur_situation") val futureSituation: MonthlyPaymentSituation? = null
)
