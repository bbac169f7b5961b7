/*
 * Eligibility warning that Jackson decodes and that can also pass between Android components as a
 * Parcelable, with the Creator rebuilding it from the message and the type name.
 */
package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields, and the stability field by name, are skipped so that decoding does not
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
class EligibilityWarning(
    @JsonProperty("message")
    val message: String,
    @JsonProperty("warning_type")
    val type: EligibilityWarningType = EligibilityWarningType.UNKNOWN
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(message)
        out.writeString(type.name)
    }

    class Creator : Parcelable.Creator<EligibilityWarning> {
        override fun createFromParcel(`in`: Parcel): EligibilityWarning {
            // The reads must follow the write order, message then name, and valueOf throws if the
            // stored name matches no constant.
            return EligibilityWarning(`in`.readString()!!, EligibilityWarningType.valueOf(`in`.readString()!!))
        }

        override fun newArray(size: Int): Array<EligibilityWarning?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligibilityWarning> = Creator()
    }
}
