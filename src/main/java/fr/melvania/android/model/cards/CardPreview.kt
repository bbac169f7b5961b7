/*
 * Carries a short form of a card: the "number" field, a name and an image string. Jackson reads it
 * from JSON, ignoring unknown keys and a "stability" key. It is passed between Android components
 * as a Parcelable, with writeToParcel and Creator using the same field order.
 */
package fr.melvania.android.model.cards

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Light model of a card.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class CardPreview(
    @param:JsonProperty("number") @field:JsonProperty("number") val cardLast4digits: String,
    @param:JsonProperty("name") @field:JsonProperty("name") val name: String,
    @param:JsonProperty("image") @field:JsonProperty("image") val image: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardLast4digits)
        out.writeString(name)
        out.writeString(image)
    }

    class Creator : Parcelable.Creator<CardPreview> {
        override fun createFromParcel(parcel: Parcel): CardPreview {
            // Kotlin evaluates arguments left to right, so the reads follow the write order of
            // number, name, image. The !! throws NullPointerException if the parcel yields a null
            // string.
            return CardPreview(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardPreview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardPreview> = Creator()
    }
}
