/*
 * Holds the cashback list together with the user metric, pool and lastYear. The JSON keys
 * userMetric and userPool map to metric and pool.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDate

data class AdvantageCashbackResponse(
    @JsonProperty("cashbacks") val cashbacks: List<AdvantageCashback>,
    @JsonProperty("userMetric") val metric: UserMetric,
    @JsonProperty("userPool") val pool: Pool,
    @JsonProperty("lastYear") val lastYear: LocalDate
)
