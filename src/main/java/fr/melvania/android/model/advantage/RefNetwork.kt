/*
 * Refers to a network by a required id and an optional name. Jackson reads it from JSON and skips
 * unknown keys and "stability". For parcelling, writeToParcel writes id then name, and Creator
 * reads them back in that order.
 */
package fr.melvania.android.model.advantage

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class RefNetwork(

    @JsonProperty("id") val id: String,

    @JsonProperty("name") val name: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefNetwork> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<RefNetwork> {

        override fun createFromParcel(parcel: Parcel): RefNetwork {
            // The id must be read before name to match the write order. The !! rejects a null id.
            val id: String = parcel.readString()!!
            val name: String? = parcel.readString()
            return RefNetwork(id = id, name = name)
        }

        override fun newArray(size: Int): Array<RefNetwork?> = arrayOfNulls(size)
    }

}
