/*
 * Represents a program with a required id, optional legal terms and an optional name. Jackson
 * reads it from JSON and skips unknown keys and "stability". The Parcelable side writes id,
 * legalTerms and name in that order, and Creator reads them in the same order. Changing one side
 * without the other would put values into the wrong fields.
 */
package fr.melvania.android.model.advantage

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class Program(

    @JsonProperty("id") val id: String,

    @JsonProperty("legal_terms") val legalTerms: String? = null,

    @JsonProperty("name") val name: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Program> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(legalTerms)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<Program> {

        override fun createFromParcel(parcel: Parcel): Program {
            // The id comes first and is expected non-null, because the constructor requires it. A
            // null id here fails at !!.
            val id: String = parcel.readString()!!
            val legalTerms: String? = parcel.readString()
            val name: String? = parcel.readString()
            return Program(id = id, legalTerms = legalTerms, name = name)
        }

        override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
    }

}
