/*
 * Carries card payment data that Jackson reads from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and Creator
 * rebuilds an instance by reading them back in that same order, so the two sequences must change
 * together. The static CREATOR field is where the Android framework looks for the Creator when it
 * unparcels an instance.
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and a "stability" key is also listed as ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
class VatCardPayload(
    @JsonProperty("sign") var sign: String,
    @JsonProperty("cardRef") var cardRef: String,
    @JsonProperty("threeDsRef") var threeDsRef: String,
    @JsonProperty("enseigneId") var enseigneId: String,
    @JsonProperty("idDossierExt") var idDossierExt: String,
    @JsonProperty("personRank") var personRank: Int,
    @JsonProperty("amountAuthent") var amountAuthent: Int,
    @JsonProperty("amountAuto") var amountAuto: Int,
    @JsonProperty("currencyCode") var currencyCode: String,
    @JsonProperty("settlementsNumber") var settlementsNumber: Int,
    @JsonProperty("settlementsCycle") var settlementsCycle: Int,
    @JsonProperty("customerFirstName") var customerFirstName: String,
    @JsonProperty("customerLastName") var customerLastName: String,
    @JsonProperty("returnURL") var returnURL: String
) : Parcelable {
    /**
     * Returns 0 because nothing needing special marshalling, such as a file descriptor, is
     * written.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes strings and ints in declaration order; adding, removing or reordering a write without
     * the matching read in createFromParcel shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.sign)
        out.writeString(this.cardRef)
        out.writeString(this.threeDsRef)
        out.writeString(this.enseigneId)
        out.writeString(this.idDossierExt)
        out.writeInt(this.personRank)
        out.writeInt(this.amountAuthent)
        out.writeInt(this.amountAuto)
        out.writeString(this.currencyCode)
        out.writeInt(this.settlementsNumber)
        out.writeInt(this.settlementsCycle)
        out.writeString(this.customerFirstName)
        out.writeString(this.customerLastName)
        out.writeString(this.returnURL)
    }

    class Creator : Parcelable.Creator<VatCardPayload> {
        /**
         * Reads values in exactly the order writeToParcel wrote them; each "as String" cast throws
         * if readString returns null.
         */
        override fun createFromParcel(incomingParcel: Parcel): VatCardPayload {
            return VatCardPayload(
                sign = incomingParcel.readString() as String,
                cardRef = incomingParcel.readString() as String,
                threeDsRef = incomingParcel.readString() as String,
                enseigneId = incomingParcel.readString() as String,
                idDossierExt = incomingParcel.readString() as String,
                personRank = incomingParcel.readInt() as Int,
                amountAuthent = incomingParcel.readInt() as Int,
                amountAuto = incomingParcel.readInt() as Int,
                currencyCode = incomingParcel.readString() as String,
                settlementsNumber = incomingParcel.readInt() as Int,
                settlementsCycle = incomingParcel.readInt() as Int,
                customerFirstName = incomingParcel.readString() as String,
                customerLastName = incomingParcel.readString() as String,
                returnURL = incomingParcel.readString() as String
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VatCardPayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VatCardPayload> = Creator()
    }
}
