/*
 * Holds one URL read from JSON and implements Parcelable by hand so it can be passed through
 * Android bundles. writeToParcel and createFromParcel must handle fields in the same order.
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SyncBankAccountResponse(@JsonProperty("url") val url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<SyncBankAccountResponse> {
        override fun createFromParcel(parcel: Parcel): SyncBankAccountResponse {
            // The !! throws when the parcel holds a null string.
            return SyncBankAccountResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SyncBankAccountResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find CREATOR when rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SyncBankAccountResponse> = Creator()
    }
}
