/*
 * Holds a pool's total_amount from JSON as a Double, with no default value.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class Pool(
    @JsonProperty("total_amount")
    val totalAmount: Double
)
