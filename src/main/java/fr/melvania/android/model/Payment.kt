/*
 * Holds the amount due on a payment, its allowed minimum and maximum, and the amount the user
 * picked, which is also exposed as bindable text. Jackson fills the three JSON fields, and
 * selectedAmount starts equal to amountToBePaid. So 42.5 due gives a selectedAmount of 42.5 and an
 * amount of "42.5".
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields and the "stability" field are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = [ "stability" ])
data class Payment(
    @JsonProperty("amount_to_be_paid")
    var amountToBePaid: Double = 0.0,

    @JsonProperty("amount_limit_min")
    val amountLimitMin: Double = 0.0,

    @JsonProperty("amount_limit_max")
    val amountLimitMax: Double = 0.0,

    var selectedAmount: Double = amountToBePaid
): BaseObservable() , Parcelable {

    @Bindable
    var amount: String? = selectedAmount.toString()
        set(value) {
            // Equal reassignments send no notification, so bound views refresh only when the text
            // really changes.
            if (field != value) {
                field = value
                notifyPropertyChanged(6)
            }
        }

    /**
     * The four constructor values are written in order, and createFromParcel reads them back in
     * that same order. amount is not written, so after unparcelling it is rebuilt from
     * selectedAmount.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amountToBePaid)
        parcel.writeDouble(amountLimitMin)
        parcel.writeDouble(amountLimitMax)
        parcel.writeDouble(selectedAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
