/*
 * Holds the subscription flag, whether e-documents exist for the last twelve months, and a list of
 * years, all decoded by Jackson.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EDocumentGeneralInformationResponse(
    @JsonProperty("is_subscribed") var subscribed: Boolean,
    @JsonProperty("has_edocuments_for_the_last_twelve_months") var eDocumentsLastMonths: Boolean,
    @JsonProperty("years") val years: List<Int>
)
