/*
 * Token info claims that Jackson reads from JSON and that can travel as a Parcelable. Every
 * property is nullable, so missing JSON keys and the no-arg constructor both leave nulls. The JSON
 * key id_neutral fills tenantAccountId, and auth fills authType. writeToParcel and the creator
 * handle the same five strings in the same order.
 */
package fr.melvania.android.services.auth

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthTokenInfo(
    @param:JsonProperty("icm")
    @field:JsonProperty("icm")
    val icm: String?,
    @param:JsonProperty("device")
    @field:JsonProperty("device")
    val device: String?,
    @param:JsonProperty("id_neutral")
    @field:JsonProperty("id_neutral")
    val tenantAccountId: String?,
    @param:JsonProperty("auth")
    @field:JsonProperty("auth")
    val authType: String?,
    @param:JsonProperty("email")
    @field:JsonProperty("email")
    val email: String?
) : Parcelable {

    constructor() : this(null, null, null, null, null)

    @Suppress("KDocMissingDocumentation")
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("KDocMissingDocumentation")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the reads in createFromParcel, which rely only on their
        // position.
        out.writeString(icm)
        out.writeString(device)
        out.writeString(tenantAccountId)
        out.writeString(authType)
        out.writeString(email)
    }

    @Suppress("KDocMissingDocumentation")
    class OAuthTokenInfoCreator : Parcelable.Creator<OAuthTokenInfo> {
        override fun createFromParcel(parcel: Parcel): OAuthTokenInfo {
            // Reads follow the write order, and nulls come back as nulls because every parameter
            // accepts them.
            return OAuthTokenInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<OAuthTokenInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OAuthTokenInfo> = OAuthTokenInfoCreator()
    }
}
