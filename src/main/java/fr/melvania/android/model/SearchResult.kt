/*
 * Wraps one FAQ document read from the JSON key document.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchResult(
    @JsonProperty("document")
    val document: FaqDocument
)
