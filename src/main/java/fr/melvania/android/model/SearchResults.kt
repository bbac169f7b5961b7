/*
 * Holds the hits from the JSON results array; the list is reassignable.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchResults(
    @JsonProperty("results")
    var results: List<SearchResult>
)
