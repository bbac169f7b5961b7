package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Warning sent by WS. */
data class TechnicalWarning(
    @JsonProperty("message") @field:JsonProperty("message") val message: String? = null,
    @JsonProperty("warning_type") @field:JsonProperty("warning_type") val type: TechnicalWarningType? = null
)
