/*
 * Holds a logo's id, name and url from JSON and makes it Parcelable. writeToParcel writes the
 * three strings in order and Creator reads them back in that order, so both sides must change
 * together. Brand nests a Logo through these same calls.
 */
package fr.melvania.android.model.advantage

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties("stability", ignoreUnknown = true)
data class Logo(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("url") val url: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<Logo> {
        /**
         * id!! throws if the first string read back is null.
         */
        override fun createFromParcel(`in`: Parcel) = Logo(`in`.readString()!!,
                `in`.readString(),
                `in`.readString())

        override fun newArray(size: Int) = arrayOfNulls<Logo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Logo> = Creator()
    }
}
