/*
 * JSON response to a transfer request, carrying an optional reminder plus the new and next
 * deadlines.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only reminder has a default; both deadline fields must be supplied to the constructor.
 */
data class DtsTransferResponse(
        @JsonProperty("reminder")
        @field:JsonProperty("reminder")
        val reminder: DtsTransferReminder? = null,

        @JsonProperty("new_deadline")
        @field:JsonProperty("new_deadline")
        val newDeadline: Deadline?,

        @JsonProperty("next_deadline")
        @field:JsonProperty("next_deadline")
        val nextDeadline: Deadline?
)
