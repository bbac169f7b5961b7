package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Faq models
 */

data class SearchQuery(
    @JsonProperty("query") var query: String,
    @JsonProperty("pageSize") var pageSize: Int = 30
)
