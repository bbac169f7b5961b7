/*
 * Holds one personal loan as read by Jackson from JSON and lets Android pass it between components
 * as a Parcelable. The JSON keys are snake_case names mapped onto properties, and unknown keys and
 * "stability" are skipped. The two date fields accept a pattern whose minutes, seconds, millis and
 * offset parts are optional. writeToParcel and CREATOR.createFromParcel must handle fields in
 * exactly the same order. Enums travel as their names, dates as Serializable, and most nullable
 * values get a leading int flag.
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class PersonalLoan(
    @JsonProperty("account_id")
    var accountId: String,

    @JsonProperty("account_type")
    var accountType: AccountType,

    @JsonProperty("project_name")
    var projectName: String?,

    @JsonProperty("category")
    var category: LoanType,

    @JsonProperty("reimbursed_amt")
    var reimbursedAmt: Double? = 0.0,

    @JsonProperty("remaining_amt")
    var remainingAmt: Double? = 0.0, // remaining amount

    @JsonProperty("credit_amt_with_fees")
    var creditAmtWithFees: Double?,

    @JsonProperty("next_deadline")
    val nextDeadline: Deadline?,

    @JsonProperty("amount")
    var amount: Double = 0.0,

    @JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]")
    @JsonProperty("funding_date")
    var fundingDate: LocalDateTime?,

    @JsonProperty("duration")
    var duration: Int?,

    @JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]")
    @JsonProperty("end_date")
    var endDate: LocalDateTime?,

    @JsonProperty("remaining_duration")
    var remainingDuration: Int = 0,

    @JsonProperty("withdrawal_date")
    var withdrawalDate: Int,

    @JsonProperty("monthly_payment_amt")
    var monthlyPayment: Double? = 0.0,

    @JsonProperty("insurance_type")
    var insuranceType: String?,

    @JsonProperty("taeg")
    val taeg: Double = 0.0,

    @JsonProperty("warning")
    var warning: EligibilityWarning? = null,

    @JsonProperty("account_state")
    var accountState: AccountState? = AccountState.UNKNOWN,

    @JsonProperty("subtype")
    var subtype: LoanSubtype?,

    @JsonProperty("payment_mode")
    var paymentMode: PaymentOption,

    @JsonProperty("card")
    var card: LoanVatBankCard? = null

) : Parcelable {

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when it rebuilds a PersonalLoan from a Parcel.
    companion object CREATOR : Parcelable.Creator<PersonalLoan> {

        override fun createFromParcel(parcel: Parcel): PersonalLoan {
            // Arguments are positional, so each read must match both the constructor order and the
            // write order in writeToParcel. For example, a null reimbursedAmt was written as the
            // int 0 alone, so the read sees 0, returns null and consumes no double. The "as
            // String" casts throw if the slot held a null string.
            return PersonalLoan(
                parcel.readString() as String,
                AccountType.valueOf(parcel.readString() as String),
                parcel.readString(),
                LoanType.valueOf(parcel.readString() as String),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcelableCreator<Deadline>().createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readSerializable() as LocalDateTime?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else EligibilityWarning.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccountState.valueOf(parcel.readString() as String),
                if (parcel.readInt() == 0) null else LoanSubtype.valueOf(parcel.readString() as String),
                PaymentOption.valueOf(parcel.readString() as String),
                if (parcel.readInt() == 0) null else LoanVatBankCard.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PersonalLoan?> {
            // Entries start as null; the Parcel framework fills them.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 declares no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        // Enums are written by name and read back with valueOf, which throws on a name the current
        // enum lacks, so renaming a constant breaks reading parcels written before.
        out.writeString(accountType.name)
        out.writeString(projectName)
        out.writeString(category.name)

        // Nullable numbers use a presence flag: null writes only 0, while 12.5 writes 1 then 12.5.
        if (reimbursedAmt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(reimbursedAmt!!)
        }

        if (remainingAmt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(remainingAmt!!)
        }

        if (creditAmtWithFees == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(creditAmtWithFees!!)
        }

        // The nested Deadline writes its own fields here, and its creator must consume exactly
        // those values when reading.
        if (nextDeadline == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nextDeadline.writeToParcel(out, flags)
        }

        // amount is non-null, so it is written with no flag.
        out.writeDouble(amount)
        // writeSerializable accepts null itself, so the dates need no flag.
        out.writeSerializable(fundingDate)

        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration!!)
        }

        out.writeSerializable(endDate)
        // Both durations are non-null ints and are written directly.
        out.writeInt(remainingDuration)
        out.writeInt(withdrawalDate)

        if (monthlyPayment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(monthlyPayment!!)
        }

        // writeString accepts null, and readString returns it, so insuranceType needs no flag.
        out.writeString(insuranceType)
        out.writeDouble(taeg)

        if (warning == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            warning!!.writeToParcel(out, flags)
        }

        // accountState defaults to UNKNOWN but is still nullable, so it keeps the flag.
        if (accountState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(accountState!!.name)
        }

        if (subtype == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(subtype!!.name)
        }

        // paymentMode is required; its name is read back with valueOf.
        out.writeString(paymentMode.name)

        // The card is written last, and createFromParcel reads it last, after the flag.
        if (card == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            card!!.writeToParcel(out, flags)
        }

    }
}
