/*
 * Models a payment card decoded from JSON that can also be passed through Android Parcels. Jackson
 * maps snake_case keys onto the constructor, ignores unknown keys and the stability key, and
 * parses both timestamps with a pattern whose minutes, seconds, millis and offset are optional.
 * writeToParcel and createFromParcel form a pair whose field order must match exactly. Enums
 * travel by name, and the optional nested objects follow an int presence flag.
 */
package fr.melvania.android.model.cards

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import fr.melvania.android.model.CardPaymentOption

import java.time.LocalDateTime

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class Card(
    @JsonProperty("number")
    val last4digits: String,
    @JsonProperty("account_number")
    val accountId: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("network")
    val network: CardNetwork,
    @JsonProperty("image")
    val image: String?,
    @JsonProperty("status")
    val status: CardActivationStatus,
    @JsonProperty("card_options")
    val cardOptions: CardOptions? = null,
    @JsonProperty("block_card_information")
    val blockCardInformation: BlockCardInfo? = null,

    @JsonFormat(pattern="uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]")
    @JsonProperty("blocking_date")
    val blockedDate: LocalDateTime? = null,

    @JsonProperty("payment_option")
    val paymentOption: CardPaymentOption,
    @JsonProperty("blocking_reason")
    val blockingReason: String? = null,

    @JsonFormat(pattern="uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]")
    @JsonProperty("expiration_date")
    val expiryDate: LocalDateTime? = null,

    @JsonProperty("back_office_weekday_hotline")
    val boWeekdayHotline: String? = null,
    @JsonProperty("back_office_weekend_hotline")
    val boWeekendHotline: String? = null

): Parcelable {
    override fun describeContents() = 0

    /**
     * True for both blocked states and also for UNKNOWN, so a card whose status is not recognised
     * counts as blocked.
     */
    val isBlocked: Boolean
        get() = status == CardActivationStatus.TEMPORARILY_BLOCKED || status == CardActivationStatus.DEFINITIVELY_BLOCKED || status == CardActivationStatus.UNKNOWN

    /**
     * Identifies a card by its account number, not by its last digits.
     */
    fun uniqueID(): String = accountId

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(last4digits)
            writeString(accountId)
            writeString(name)
            // Enums are written by name; valueOf throws on read if that name no longer exists.
            writeString(network.name)
            writeString(image)
            writeString(status.name)
            // The 0/1 flag tells the reader whether a nested CardOptions follows.
            if (cardOptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cardOptions.writeToParcel(this, flags)
            }
            if (blockCardInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                blockCardInformation.writeToParcel(this, flags)
            }
            // LocalDateTime goes through Java serialization, and a null value is allowed.
            writeSerializable(blockedDate)
            writeString(paymentOption.name)
            writeString(blockingReason)
            writeSerializable(expiryDate)
            writeString(boWeekdayHotline)
            writeString(boWeekendHotline)
        }
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; the !! reads throw if a
         * required string was null.
         */
        override fun createFromParcel(parcel: Parcel): Card = with(parcel) {
            Card(
                readString()!!,
                readString()!!,
                readString()!!,
                CardNetwork.valueOf(readString()!!),
                readString(),
                CardActivationStatus.valueOf(readString()!!),
                if (readInt() == 0) null else CardOptions.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else BlockCardInfo.CREATOR.createFromParcel(this),
                readSerializable() as LocalDateTime?,
                CardPaymentOption.valueOf(readString()!!),
                readString(),
                readSerializable() as LocalDateTime?,
                readString(),
                readString()
            )
        }

        /**
         * Lets the framework build typed arrays; each slot starts as null.
         */
        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
