/*
 * Session request body pairing the app with a customer id and a page URL.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GenesysSessionRequest(
        @JsonProperty("app") var app: GenesysApp,
        @JsonProperty("customerId") var customerId: String,
        @JsonProperty("pageUrl") var pageUrl: String
)
