/*
 * Pairs a url with a VatCardPayload, both required and non-null. It is Parcelable for passing
 * between components, and unknown JSON keys and "stability" are ignored.
 */
package fr.melvania.android.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
@Parcelize
data class UpdateVatCardResponse(
    @JsonProperty("url") var url: String,
    @JsonProperty("payload") var payload: VatCardPayload
) : Parcelable
