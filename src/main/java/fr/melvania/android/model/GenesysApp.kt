/*
 * Names an app by deployment id and type; nested in both session request and response.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GenesysApp(
        @JsonProperty("deploymentId") var deploymentId: String,
        @JsonProperty("type") var type: String
)
