/*
 * Holds the identifier of a FAQ document label, read from the JSON "id" field.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqDocumentLabel(
        @JsonProperty("id") var id: String
)
