/*
 * Describes the bank card tied to a VAT loan: the masked number, the holder names, a validity
 * status and an optional end date. Jackson fills it from snake_case JSON keys. The end date may
 * omit minutes, seconds, milliseconds and offset, as the JsonFormat pattern allows. As a
 * Parcelable, it is laid out as three strings, then the status name, then the end date as a
 * Serializable. writeToParcel and the Parcel constructor must keep that exact order.
 */
package fr.melvania.android.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime

/**
 * Represents a VAT loan bank card.
 *
 * @param hiddenPan PAN masked
 * @param holderFirstname Holder firstname
 * @param holderLastname Holder lastname
 * @param validityDateStatus The validity date status
 * @param validityEndDate The  card validity end date
 *
 */
@SuppressLint("ParcelCreator")
@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class LoanVatBankCard(
    @JsonProperty("hidden_pan")
    val hiddenPan: String? = null,
    @JsonProperty("holder_firstname")
    val holderFirstname: String? = null,
    @JsonProperty("holder_lastname")
    val holderLastname: String? = null,
    @JsonProperty("validity_date_status")
    val validityDateStatus: fr.melvania.android.model.LoanVatBankCardStatus,
    @JsonProperty("validity_end_date")
    @JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]")
    val validityEndDate: LocalDateTime? = null
) : Parcelable {

    /**
     * The !! needs a non-null string, and valueOf throws unless it names a LoanVatBankCardStatus
     * entry. writeToParcel stores the name of the non-null status, which meets both conditions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        fr.melvania.android.model.LoanVatBankCardStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as LocalDateTime?
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hiddenPan)
        out.writeString(holderFirstname)
        out.writeString(holderLastname)
        out.writeString(validityDateStatus.name)
        out.writeSerializable(validityEndDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoanVatBankCard> {
            override fun createFromParcel(parcel: Parcel): LoanVatBankCard =
                LoanVatBankCard(parcel)

            override fun newArray(size: Int): Array<LoanVatBankCard?> {
                return arrayOfNulls(size)
            }
        }
    }

}
