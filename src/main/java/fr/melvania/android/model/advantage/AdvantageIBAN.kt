/*
 * Wraps a single IBAN string read from the iban key.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class AdvantageIBAN(
    @JsonProperty("iban") val iban: String
)
