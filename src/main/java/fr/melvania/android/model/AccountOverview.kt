/*
 * Holds one account's overdraft limits, funding threshold, eligibility, card, loan and solvency
 * flag as read from JSON, and carries them between Android components as a Parcelable. Jackson
 * fills the constructor from snake_case keys and skips "stability" and any other unknown key.
 * writeToParcel and Creator.createFromParcel must walk the fields in the same order. Each nullable
 * value other than vendorId is preceded by an int flag: 0 means null and 1 means the value
 * follows. Account type travels as its enum name.
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import fr.melvania.android.model.cards.CardPreview

@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class AccountOverview(
    @JsonProperty("account_id")
    override var accountId: String,

    @JsonProperty("max_overdraft_amt")
    var maxOverdraftAmt: Double? = null,

    @JsonProperty("used_overdraft_amt")
    var usedOverdraftAmt: Double? = null,

    @JsonProperty("available_overdraft_amt")
    var availableOverdraftAmt: Double? = null,

    @JsonProperty("min_amt_for_funding_request")
    var minAmtForFundingRequest: Double? = null,

    @JsonProperty("eligible")
    var eligible: Boolean?,

    @JsonProperty("warning")
    var warning: EligibilityWarning? = null,

    @JsonProperty("card")
    val card: CardPreview? = null,

    @JsonProperty("account_type")
    override var accountType: AccountType? = null,

    @JsonProperty("personal_loan")
    var personalLoan: PersonalLoan? = null,

    @JsonProperty("vendor_chain_code")
    override var vendorId: String? = null,

    @JsonProperty("solvency_alert")
    override var solvencyAlert: Boolean?

) : Parcelable, Account {

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written with no presence flag, so the reader calls readString with !! and expects a
        // non-null value here.
        out.writeString(accountId)
        // For example, 500.0 writes int 1 and then 500.0, while null writes only int 0. The reader
        // therefore checks the flag before it reads a double.
        this.maxOverdraftAmt.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        this.usedOverdraftAmt.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        this.availableOverdraftAmt.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        this.minAmtForFundingRequest.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        // A Boolean takes two ints: the presence flag and then 1 or 0. The reader turns any
        // non-zero value into true.
        this.eligible.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        // Nested objects write their own fields inline after the flag, so their writeToParcel and
        // CREATOR layouts must match.
        this.warning.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        this.card.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        this.accountType.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                // Stored by name, so AccountType.valueOf on read needs a constant with that exact
                // name or it throws.
                out.writeString(it.name)
            }
        }

        this.personalLoan.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // Parcel.writeString accepts null itself, so this field has no flag and is read back with
        // a plain readString.
        out.writeString(this.vendorId)

        this.solvencyAlert.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }

    }

    /**
     * Arguments are positional and are read in exactly writeToParcel's order; any reordering
     * shifts every later read.
     */
    class Creator : Parcelable.Creator<AccountOverview> {
        override fun createFromParcel(parcel: Parcel): AccountOverview {
            return AccountOverview(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else EligibilityWarning.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CardPreview.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccountType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else PersonalLoan.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountOverview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountOverview> = Creator()
    }
}
