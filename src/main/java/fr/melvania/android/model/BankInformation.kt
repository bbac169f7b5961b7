/*
 * Bank details read from JSON; every field is nullable and becomes null when its key is absent.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class BankInformation(
    @JsonProperty("bic") val bic: String? = null,
    @JsonProperty("iban") val iban: String? = null,
    @JsonProperty("code") val code: Int? = null,
    @JsonProperty("name") val name: String? = null
)
