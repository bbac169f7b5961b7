/*
 * Wraps a card check response built from a raw JSON string so it can travel in a Parcel. Only that
 * string is written, and reading it back runs the same constructor, which is declared to throw
 * JSONException.
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import org.json.JSONException
import unnamed.CardCheckResponse

/**
 * Jackson skips unknown properties and always ignores "stability".
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class OnlinePaymentCardCheckResponse @Throws(JSONException::class) constructor(val jsonResponse: String?) : CardCheckResponse(jsonResponse), Parcelable {

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(jsonResponse)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlinePaymentCardCheckResponse> = object : Parcelable.Creator<OnlinePaymentCardCheckResponse> {
            // Passes the stored string, possibly null, back to the constructor.
            override fun createFromParcel(parcel: Parcel) = OnlinePaymentCardCheckResponse(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<OnlinePaymentCardCheckResponse>(size)
        }
    }
}
