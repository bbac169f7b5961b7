/*
 * Holds one card transaction that can be read from JSON, built from either of two client
 * transaction types, or passed through an Android Parcel. Equality and hashing use only
 * transactionId. writeToParcel and createFromParcel must stay in the same field order. The
 * nullable amount and assurance level each go behind a 0/1 presence flag.
 */
package fr.melvania.android.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlenix.cloud.client.idcm.model.IDCMAssuranceLevel
import com.fenlenix.cloud.client.idcm.model.IDCMTransaction
import com.fenlenix.cloud.client.idcm.model.TransactionInfo
import fr.melvania.android.R
import java.time.LocalDateTime
import unnamed.Last4Formatter

/**
 * Unknown JSON properties and any "stability" property are skipped when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
@SuppressLint("ParcelCreator")
data class MastercardTransaction(
        @JsonProperty("actionId")
        val actionId: String,
        @JsonProperty("transactionId")
        val transactionId: String,
        @JsonProperty("amount")
        val amount: Float? = null,
        @JsonProperty("merchant")
        val merchant: String? = null,
        @JsonProperty("currency")
        val currency: String? = null,
        @JsonProperty("transactionAssuranceLevel")
        val transactionAssuranceLevel: IDCMAssuranceLevel? = null,
        @JsonProperty("transactionAuthType")
        val transactionAuthType: String? = null,
        @JsonProperty("date")
        @JsonFormat(pattern = "M/d/yy h:m a")
        val dateTime: LocalDateTime?
) : Parcelable {

    /**
     * Both actionId and transactionId take the same id. A comma decimal separator is changed to a
     * dot, so "12,50" becomes 12.5f. An amount that still cannot be parsed becomes null rather
     * than throwing.
     */
    constructor(idcmTransaction: IDCMTransaction) : this(
        actionId = idcmTransaction.id,
        transactionId = idcmTransaction.id,
        amount = idcmTransaction.amount.replace(',', '.').toFloatOrNull(),
        merchant = idcmTransaction.merchantName,
        currency = idcmTransaction.currency,
        transactionAssuranceLevel = idcmTransaction.assuranceLevel,
        transactionAuthType = idcmTransaction.transactionAuthType,
        dateTime = Last4Formatter.parseDateTime(idcmTransaction.createdDateWithTime)
    )

    /**
     * Works like the IDCMTransaction constructor, except that a null auth type falls back to
     * "3DS".
     */
    constructor(transactionInfo: TransactionInfo) : this(
        actionId = transactionInfo.transactionId,
        transactionId = transactionInfo.transactionId,
        amount = transactionInfo.amount.replace(',', '.').toFloatOrNull(),
        merchant = transactionInfo.merchantName,
        currency = transactionInfo.currencyCode,
        transactionAssuranceLevel = transactionInfo.assuranceLevel,
        transactionAuthType = transactionInfo.transactionAuthType ?: "3DS",
        dateTime = Last4Formatter.parseDateTime(transactionInfo.dateTimeCreated)
    )

    override fun describeContents(): Int = 0

    /**
     * The order of writes here must match the order of reads in createFromParcel exactly, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(actionId)
        out.writeString(transactionId)
        // A 0 flag means the amount is null. A 1 flag means a float follows.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(amount)
        }
        out.writeString(merchant)
        out.writeString(currency)
        // The enum is stored by name and restored with valueOf, so renaming a constant breaks
        // parcels written before the rename.
        if (transactionAssuranceLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(transactionAssuranceLevel.name)
        }
        out.writeString(transactionAuthType)
        // LocalDateTime is Serializable, and a null value is written and read back as null.
        out.writeSerializable(dateTime)
    }

    companion object CREATOR : Parcelable.Creator<MastercardTransaction> {
        /**
         * Both ids are written from non-null properties, so the !! on the first two reads holds as
         * long as the write order is kept.
         */
        override fun createFromParcel(parcel: Parcel): MastercardTransaction {
            return MastercardTransaction(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else IDCMAssuranceLevel.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<MastercardTransaction?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This replaces the generated data-class equality. Two instances with the same transactionId
     * are equal even when the amount, date or other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MastercardTransaction

        if (transactionId != other.transactionId) return false

        return true
    }

    /**
     * Hashes only transactionId, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return transactionId.hashCode()
    }

    /**
     * Returns true only when the amount is exactly 0f and the merchant equals the localized
     * placeholder string. A null amount or a different locale string gives false.
     */
    fun isCpayMobileBiometricAuthValidation(context: Context): Boolean {
        return this.amount == 0f && merchant == context.getString(R.string.scoring_bio_auth_placehold_str)
    }

}
