/*
 * Describes a brand read from JSON that also travels between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle fields in the same order: id,
 * description, legal terms, a presence marker plus the nested Logo, name, then a count followed by
 * each RefUniverse. If one side changes without the other, every later field is misread.
 */
package fr.melvania.android.model.advantage

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

/**
 * Skips the stability property and any other unknown JSON property instead of failing.
 */
@JsonIgnoreProperties("stability", ignoreUnknown = true)
data class Brand(
    @JsonProperty("id") val id: String,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("legal_terms") val legalTerms: String? = null,
    @JsonProperty("logo") val logo: Logo? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("universes") val universes: List<RefUniverse> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(description)
        out.writeString(legalTerms)
        // A 0 or 1 marker tells the reader whether Logo fields follow.
        if (logo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            logo.writeToParcel(out, i)
        }
        out.writeString(name)
        // The size prefix tells the reader how many universes to rebuild, so two universes write 2
        // and then two entries.
        out.writeInt(universes.size)
        for (refuniverse in universes) {
            refuniverse.writeToParcel(out, i)
        }
    }

    class Creator : Parcelable.Creator<Brand> {
        override fun createFromParcel(`in`: Parcel): Brand {
            val id = `in`.readString()
            val description = `in`.readString()
            val legalTerms = `in`.readString()
            val logo: Logo?
            if (`in`.readInt() == 0) {
                logo = null
            } else {
                logo = Logo.CREATOR.createFromParcel(`in`)
            }
            val name = `in`.readString()
            val _universes_size = `in`.readInt()
            val universes = ArrayList<RefUniverse>(_universes_size)
            for (_universes_i in 0 until _universes_size) {
                universes.add(parcelableCreator<RefUniverse>().createFromParcel(`in`))
            }
            // id!! throws if the parcel held null for id, because the property is non-nullable.
            return Brand(id!!, description, legalTerms, logo, name, universes)
        }

        override fun newArray(size: Int) = arrayOfNulls<Brand>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = Creator()
    }
}
