/*
 * Holds a country name and code mapped from JSON properties.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class AdvantageKYCCountry(
    @JsonProperty("name") val name: String,
    @JsonProperty("code") val code: String,
)
