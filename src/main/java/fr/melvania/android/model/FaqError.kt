/*
 * An error's code, status and message, each defaulting to an empty string or zero when not given.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqError(
        @JsonProperty("code") val code: String = "",
        @JsonProperty("status") val status: Int = 0,
        @JsonProperty("message") val message: String = ""
)
