/*
 * One page of FAQ documents from "entities", with an optional "nextUri" link to a further page.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqDocuments(
        @JsonProperty("entities") var faqDocumentsList: List<FaqDocument>,
        @JsonProperty("nextUri") var nextPageUri: String? = null
)
