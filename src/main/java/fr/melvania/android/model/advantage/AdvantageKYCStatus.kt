/*
 * Wraps the boolean valid flag read from a KYC status.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class AdvantageKYCStatus(
    @JsonProperty("valid") val valid: Boolean,
)
