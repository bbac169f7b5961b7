/*
 * Describes a FAQ entry by id and title, read from JSON and passable between Android components as
 * a Parcelable. writeToParcel writes id then title, and Creator reads them back in that same
 * order, so both must change together.
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Skips unknown keys and always ignores stability.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class FaqDocument (
    @JsonProperty("id")
    var id : String,
    @JsonProperty("title")
    var title: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(title)
    }

    class Creator: Parcelable.Creator<FaqDocument> {
        override fun createFromParcel(parcel: Parcel): FaqDocument {
            // The !! throws if either string was written as null.
            return FaqDocument(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<FaqDocument?> {
            return arrayOfNulls<FaqDocument>(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqDocument> = Creator()
    }
}
