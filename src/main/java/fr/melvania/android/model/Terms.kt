package fr.melvania.android.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Terms data.
 *
 * @property content Content of the terms.
 * @property documentType Document type.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class Terms(
    @JsonProperty("content") @field:JsonProperty("content") val content: String? = null,
    @JsonProperty("document_type") @field:JsonProperty("document_type") val documentType: DocumentType
) : Parcelable
