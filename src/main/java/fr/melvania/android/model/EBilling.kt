/*
 * Jackson-mapped e-billing entry, pairing a reference with a date-time parsed from a fixed
 * pattern.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

/**
 * The date must include milliseconds and a zone offset, such as a trailing Z or +01:00.
 */
data class EBilling(
        @JsonProperty("reference")
        @field:JsonProperty("reference")
        var reference: String,
        @JsonFormat(pattern = "uuuu-MM-dd'T'HH:mm:ss.SSSXXX")
        @JsonProperty("ebilling_date")
        @field:JsonProperty("ebilling_date")
        var ebillingDate: LocalDateTime
)
