/*
 * Offer is an offer record that Jackson fills from JSON, that moves between Android components as
 * a Parcelable, and that RecyclerView lists compare through DIFF_CALLBACK. writeToParcel and
 * Creator.createFromParcel share one fixed field order, so any field added, removed or moved must
 * change both in the same way. Each nullable nested object or enum is preceded by an int flag, 0
 * for absent and 1 for present. Enums are stored by their constant name and rebuilt with valueOf.
 */
package fr.melvania.android.model.advantage

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

/**
 * The JSON key "stability" is skipped, and ignoreUnknown stops unexpected keys from failing
 * deserialization.
 */
@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class Offer(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("application_channel")
    val applicationChannel: OfferChannel = OfferChannel.BOTH,
    @JsonProperty("application_url")
    val applicationUrl: String? = null,
    @JsonProperty("brand")
    val brand: Brand? = null,
    @JsonProperty("cashback_rate")
    val cashbackRate: Int? = 0,
    @JsonProperty("commission_rate")
    val commissionRate: Int = 0,
    @JsonProperty("created_at")
    val createdAt: LocalDateTime? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("end_date")
    val endDate: LocalDateTime? = null,
    @JsonProperty("highlight_level")
    val highlightLevel: OfferHighlightLevel = OfferHighlightLevel.NORMAL,
    @JsonProperty("is_activated")
    val activated: Boolean = false,
    @JsonProperty("is_consumed")
    val consumed: Boolean = false,
    @JsonProperty("is_favorite")
    val favorite: Boolean = false,
    @JsonProperty("legal_terms")
    val legalTerms: String? = null,
    @JsonProperty("merchant")
    val merchant: Merchant? = null,
    @JsonProperty("min_amount")
    val minAmount: Int = 0,
    @JsonProperty("max_amount")
    val maxAmount: Int = 0,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("picture")
    val picture: Picture? = null,
    @JsonProperty("program")
    val program: Program? = null,
    @JsonProperty("start_date")
    val startDate: LocalDateTime? = null,
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("total_amount")
    val totalAmount: Int = 0,
    @JsonProperty("total_consumers")
    val totalConsumers: Int = 0,
    @JsonProperty("type")
    val type: AdvantageType = AdvantageType.UNKNOWN,
    @JsonProperty("coupon_total_number")
    val couponTotalNumber: Int = 0,
    @JsonProperty("code")
    val code: String? = null,
    @JsonProperty("cashback_budget")
    val cashbackBudget: Float = 0f,
    @JsonProperty("coupon_diffusion_type")
    val couponDiffusionType: CouponDiffusionType? = null,
    @JsonProperty("coupon_generic_code")
    val couponGenericCode: String? = null,
    @JsonProperty("last_publish")
    val lastPublish: LocalDateTime? = null,
    @JsonProperty("coupon_file")
    val couponFile: RefFile? = null,
    @JsonProperty("network")
    val network: RefNetwork? = null,
    @JsonProperty("animation_delay_days")
    val animationDelayDays: Int = 0,
    @JsonProperty("user")
    val user: String? = null,
) : Parcelable {

    // Fields are written in constructor order, which is the order Creator reads them back.
    // Fixed-size fields use no marker, while nullable objects and enums are written after an int
    // presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(applicationChannel.name)
            writeString(applicationUrl)
            // Inside with(brand), the unqualified writeToParcel resolves to brand's own method,
            // which appends its fields right after the flag 1. A null brand writes only the flag
            // 0.
            if (brand == null) writeInt(0) else with(brand) { writeInt(1); writeToParcel(parcel, flags) }
            // The flag separates null from zero even though the default is 0. For example, null
            // writes [0], while 5 writes [1, 5].
            if (cashbackRate == null) writeInt(0) else {writeInt(1); writeInt(cashbackRate)}
            writeInt(commissionRate)
            // Each LocalDateTime goes through writeSerializable, which writes a null marker for
            // null, so these fields need no separate flag.
            writeSerializable(createdAt)
            writeString(description)
            writeSerializable(endDate)
            writeString(highlightLevel.name)
            // Booleans are stored as 1 or 0. Creator reads any nonzero value as true.
            writeInt(if (activated) 1 else 0)
            writeInt(if (consumed) 1 else 0)
            writeInt(if (favorite) 1 else 0)
            writeString(legalTerms)
            if (merchant == null) writeInt(0) else with(merchant) { writeInt(1); writeToParcel(parcel, flags) }
            writeInt(minAmount)
            writeInt(maxAmount)
            writeString(name)
            if (picture == null) writeInt(0) else with(picture) { writeInt(1); writeToParcel(parcel, flags) }
            if (program == null) writeInt(0) else with(program) { writeInt(1); writeToParcel(parcel, flags) }
            writeSerializable(startDate)
            writeString(status)
            writeInt(totalAmount)
            writeInt(totalConsumers)
            writeString(type.name)
            writeInt(couponTotalNumber)
            writeString(code)
            writeFloat(cashbackBudget)
            // The enum's name is written only after flag 1, so Creator calls valueOf only when a
            // name follows.
            if (couponDiffusionType == null) writeInt(0) else { writeInt(1); writeString(couponDiffusionType.name) }
            writeString(couponGenericCode)
            writeSerializable(lastPublish)
            if (couponFile == null) writeInt(0) else with(couponFile) { writeInt(1); writeToParcel(parcel, flags) }
            if (network == null) writeInt(0) else with(network) { writeInt(1); writeToParcel(parcel, flags) }
            writeInt(animationDelayDays)
            // user is the last value written and must stay the last value read.
            writeString(user)
        }
    }

    // Returning 0 reports that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every value is read in the order writeToParcel wrote it, and a misaligned read shifts all
    // later fields. The readString()!! calls match fields that are always written non-null: id and
    // the names of applicationChannel, highlightLevel and type. When a presence flag reads 0, the
    // value becomes null and nothing more is consumed for that field. valueOf throws
    // IllegalArgumentException when a stored name matches no constant.
    class Creator : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(
                parcel.readString()!!,
                OfferChannel.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                OfferHighlightLevel.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Merchant.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Picture.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Program.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                AdvantageType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else CouponDiffusionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                if (parcel.readInt() == 0) null else RefFile.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RefNetwork.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * Gives Parcel a typed array of the requested size, with every slot null, to fill when
         * restoring Offer arrays.
         */
        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()

        /**
         * Items count as the same when their ids match. Contents use data class equality over all
         * constructor properties, so if only favorite flips on an unchanged id, the row is kept
         * but rebound.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Offer> = object : DiffUtil.ItemCallback<Offer>() {
            override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean {
                return oldItem == newItem
            }
        }
    }
}
