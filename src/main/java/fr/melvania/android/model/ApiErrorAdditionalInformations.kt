/*
 * Wraps one error detail read from the additional_information key, defaulting to empty.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ApiErrorAdditionalInformations(
    @JsonProperty("additional_information")
    val description: String = ""
)
