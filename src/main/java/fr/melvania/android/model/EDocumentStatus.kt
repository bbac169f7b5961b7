/*
 * Jackson maps the edocument_available flag onto one read-only Boolean.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EDocumentStatus(
    @JsonProperty("edocument_available") val available: Boolean
)
