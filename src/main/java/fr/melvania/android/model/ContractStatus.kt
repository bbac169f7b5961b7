/*
 * Holds a contract's status as a code, a label and information text, all required, read by Jackson
 * from fields of the same names, skipping unknown fields and "stability", and passable through a
 * Parcel.
 */
package fr.melvania.android.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Status of the contract
 */
@Parcelize
@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class ContractStatus(
    @JsonProperty("code")
    val code: ContractStatusCode,
    @JsonProperty("label")
    val label: String,
    @JsonProperty("information")
    val information: String
) : Parcelable {
    /**
     * Produces the same format as the generated data-class string, listing all three properties.
     */
    override fun toString(): String =
        "ContractStatus(code=$code, label=$label, information=$information)"
}
