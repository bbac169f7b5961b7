/*
 * Holds a merchant decoded from JSON by Jackson and lets Android pass it between components as a
 * Parcelable. Jackson skips unknown keys and the "stability" key. Missing keys leave the fields
 * null, or leave the universe list empty. writeToParcel and Creator.createFromParcel must keep one
 * field order: id, a presence flag and then the logo, name, and a count followed by each universe.
 */
package fr.melvania.android.model.advantage

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class Merchant(

    @JsonProperty("id") val id: String? = null,

    @JsonProperty("logo") val logo: Logo? = null,

    @JsonProperty("name") val name: String? = null,

    @JsonProperty("universes") val universes: List<RefUniverse> = listOf()

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Merchant> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A 0 or 1 marker goes before the logo, so the reader knows whether Logo bytes follow or
        // the next field is name.
        if (logo == null) out.writeInt(0)
        else {
            out.writeInt(1)
            logo.writeToParcel(out, flags)
        }
        out.writeString(name)
        out.writeInt(universes.count())
        universes.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<Merchant> {

        override fun createFromParcel(parcel: Parcel): Merchant {
            val id: String? = parcel.readString()
            val logo: Logo? = if (parcel.readInt() == 0) null else Logo.CREATOR.createFromParcel(parcel)
            val name: String? = parcel.readString()

            // The count is written first, so the loop knows how many entries to read. For example,
            // a stored 2 reads exactly two RefUniverse records.
            val universesCount: Int = parcel.readInt()
            val universes: MutableList<RefUniverse> = mutableListOf()
            repeat(universesCount) { universes.add(parcelableCreator<RefUniverse>().createFromParcel(parcel))}
            return Merchant(id = id, logo = logo, name = name, universes = universes
            )
        }

        override fun newArray(size: Int): Array<Merchant?> = arrayOfNulls(size)
    }

}
