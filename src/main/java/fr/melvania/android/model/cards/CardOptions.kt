/*
 * Holds three on/off payment switches for a card. Jackson builds it from snake_case JSON keys,
 * skipping unknown keys and a "stability" key. It also travels between Android components as a
 * Parcelable: writeToParcel turns the switches into ints, and Creator reads them back in the same
 * order, so any change to one must be made in the other.
 */
package fr.melvania.android.model.cards

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Options you can set for you card.
 *
 */
@SuppressLint("ParcelCreator")
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class CardOptions(
    @param:JsonProperty("contactless_payment_enabled") @field:JsonProperty("contactless_payment_enabled") var contactlessPaymentEnabled: Boolean,
    @param:JsonProperty("online_payment_enabled") @field:JsonProperty("online_payment_enabled") var onlinePaymentEnabled: Boolean,
    @param:JsonProperty("international_payment_enabled") @field:JsonProperty("international_payment_enabled") var internationalPaymentEnabled: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each flag as 1 for true and 0 for false, in the order contactless, online,
     * international.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (contactlessPaymentEnabled) 1 else 0)
        out.writeInt(if (onlinePaymentEnabled) 1 else 0)
        out.writeInt(if (internationalPaymentEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<CardOptions> {
        /**
         * Reads three ints in the order they were written and treats any nonzero value as true, so
         * 1 becomes true and 0 becomes false.
         */
        override fun createFromParcel(parcel: Parcel): CardOptions {
            return CardOptions(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOptions> = Creator()
    }
}
