/*
 * Wraps the JSON dts array as a list of SimulatedDts results.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SimulatedDtsList (
        @JsonProperty("dts") val dts: List<SimulatedDts>
)
