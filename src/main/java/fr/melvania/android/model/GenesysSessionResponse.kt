/*
 * Session reply carrying the session id and the app it belongs to.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GenesysSessionResponse(
        @JsonProperty("id") var id: String,
        @JsonProperty("app") var app: GenesysApp
)
