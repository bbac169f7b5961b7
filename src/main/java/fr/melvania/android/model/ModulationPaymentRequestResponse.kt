/*
 * JSON response giving the new and next deadlines. Either may be null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ModulationPaymentRequestResponse(
    @JsonProperty("new_deadline") val newDeadline: Deadline?,
    @JsonProperty("next_deadline") val nextDeadline: Deadline?
)
