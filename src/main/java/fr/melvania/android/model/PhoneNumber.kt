/*
 * Holds three optional phone numbers bound by Jackson to JSON keys; missing keys stay null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneNumber(
    @JsonProperty("business") val business: String? = null,
    @JsonProperty("landline") val landline: String? = null,
    @JsonProperty("mobile") val mobile: String? = null
)
