/*
 * Carries one nationality string mapped from the JSON nationality field.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class AdvantageKYCNationality(
    @JsonProperty("nationality") val nationality: String,
)
