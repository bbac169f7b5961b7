/*
 * One page of offers: the "items" list plus its "meta" paging data, both empty by default.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class OfferResponse(
    @JsonProperty("items")
    val items: List<Item> = listOf(),

    @JsonProperty("meta")
    val metadata: Metadata = Metadata(),
)
