/*
 * Wraps the access token string read from the JSON "access_token" field.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GenesysAccessToken(
        @JsonProperty("access_token") var accessToken: String
)
