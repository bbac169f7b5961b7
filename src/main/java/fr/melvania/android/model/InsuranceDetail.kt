/*
 * Wraps a list of Insurance values for JSON and Parcelable transport. writeToParcel writes the
 * count, then each insurance's own fields. The Parcel constructor reads the count and rebuilds
 * that many entries through Insurance.CREATOR, so both sides must keep the same layout.
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a list of insurances.
 *
 * @property insurances The list of product insurances.
 */

@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class InsuranceDetail(
    @JsonProperty("insurances")
    var insurances: List<Insurance>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<Insurance>().apply {
            val size = parcel.readInt()
            // A zero or negative count yields an empty list. A count of 2 makes the loop read two
            // label/description pairs.
            if (size > 0) {
                for (idx in 0 until size) {
                    val ALERT = Insurance.CREATOR.createFromParcel(parcel)
                    add(ALERT)
                }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        insurances.let {
            out.writeInt(insurances.size)
            it.forEach { insurance ->
                insurance.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceDetail> {
            override fun createFromParcel(parcel: Parcel) = InsuranceDetail(parcel)

            override fun newArray(size: Int): Array<InsuranceDetail?> = arrayOfNulls(size)
        }
    }
}
