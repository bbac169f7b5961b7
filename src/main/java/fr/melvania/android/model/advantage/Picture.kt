/*
 * Describes a picture with a required id and an optional name and url. Jackson fills it from JSON,
 * skipping unknown keys and "stability", and Android sends it between components as a Parcelable.
 * writeToParcel writes the three strings in a fixed order, and Creator reads them back in that
 * same order.
 */
package fr.melvania.android.model.advantage

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class Picture(

    @JsonProperty("id") val id: String,

    @JsonProperty("name") val name: String? = null,

    @JsonProperty("url") val url: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Picture> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<Picture> {

        override fun createFromParcel(parcel: Parcel): Picture {
            // writeToParcel always writes a non-null id first, so this read matches it. A parcel
            // with a null string here throws at the !! check.
            val id: String = parcel.readString()!!
            val name: String? = parcel.readString()
            val url: String? = parcel.readString()
            return Picture(id = id, name = name, url = url)
        }

        override fun newArray(size: Int): Array<Picture?> = arrayOfNulls(size)
    }

}
