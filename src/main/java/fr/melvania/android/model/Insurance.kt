/*
 * Holds an insurance label and an optional description, read from JSON and passed between Android
 * components as a Parcelable. The parcel layout is the label followed by the description.
 * writeToParcel writes them in that order and the Parcel constructor, which CREATOR calls, reads
 * them back in the same order.
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents one assurance.
 *
 * @property label assurance label
 * @property description Assurance Description
 */
@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class Insurance(
    @JsonProperty("label")
    var label: String,
    @JsonProperty("description")
    var description: String?
) : Parcelable {

    /**
     * The !! holds because writeToParcel writes the non-null label first. A parcel with a
     * different layout throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(label)
            writeString(description)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Insurance> {
            override fun createFromParcel(parcel: Parcel) = Insurance(parcel)

            override fun newArray(size: Int): Array<Insurance?> = arrayOfNulls(size)
        }
    }
}
