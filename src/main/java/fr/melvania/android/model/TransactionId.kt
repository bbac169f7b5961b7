/*
 * Wraps a single transaction identifier taken from the JSON "id" key.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TransactionId(
    @JsonProperty("id") val id: String
)
