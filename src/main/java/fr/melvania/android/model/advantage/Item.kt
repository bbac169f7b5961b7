/*
 * Pairs an Offer with a universe id and name, which default to 0 and null.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class Item(
    @JsonProperty("offer")
    val offer: Offer,
    @JsonProperty("universId")
    val universId: Int = 0,
    @JsonProperty("universName")
    val universName: String? = null,
)
