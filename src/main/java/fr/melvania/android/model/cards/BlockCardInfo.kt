/*
 * Carries a card-blocking hotline and company address, read from JSON and passed between Android
 * components as a Parcelable.
 */
package fr.melvania.android.model.cards

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class BlockCardInfo (
    @JsonProperty("hotline")
    val hotline: String,
    @JsonProperty("address")
    val address: CompanyAddress
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the hotline first, then lets the address append its own fields; createFromParcel must
     * read them in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(hotline)
            address.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BlockCardInfo> {
        /**
         * The !! throws if the hotline in the parcel was null.
         */
        override fun createFromParcel(parcel: Parcel): BlockCardInfo = with(parcel) {
            BlockCardInfo(
                readString()!!,
                CompanyAddress.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<BlockCardInfo?> = arrayOfNulls(size)
    }
}
