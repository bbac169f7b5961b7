/*
 * Holds a company's name, postal code and city, built by Jackson from snake_case JSON keys while
 * skipping unknown keys and a "stability" key. It is passed between Android components as a
 * Parcelable. The strings go into the parcel as company name, postal code, city, and Creator reads
 * them back in that order.
 */
package fr.melvania.android.model.cards

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Address of a company.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class CompanyAddress(
    @param:JsonProperty("company_name") @field:JsonProperty("company_name") val companyName: String,
    @param:JsonProperty("postal_code") @field:JsonProperty("postal_code") val postalCode: String,
    @param:JsonProperty("city") @field:JsonProperty("city") val city: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyName)
        out.writeString(postalCode)
        out.writeString(city)
    }

    class Creator : Parcelable.Creator<CompanyAddress> {
        override fun createFromParcel(parcel: Parcel): CompanyAddress {
            // The !! throws NullPointerException if any read returns null, so the parcel must hold
            // all three strings in write order.
            return CompanyAddress(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CompanyAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyAddress> = Creator()
    }
}
