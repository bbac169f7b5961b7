/*
 * Pairs the encrypted funding_account_data string with the bin_card string for serialization.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EncryptedCard(
    @JsonProperty("funding_account_data") val cryptogram: String,
    @JsonProperty("bin_card") val bin: String
)
