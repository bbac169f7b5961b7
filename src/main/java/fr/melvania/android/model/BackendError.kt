/*
 * Backend error body read from JSON; missing error and error_description become empty strings, and
 * additional_information may be null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class BackendError(
    @JsonProperty("additional_information")
    val additionalInformation: ApiErrorAdditionalInformations?,
    @JsonProperty("error") val error: String = "",
    @JsonProperty("error_description") val errorDescription: String = ""
)
