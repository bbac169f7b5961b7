/*
 * OAuth token that Jackson builds from snake_case JSON and that can pass between Android
 * components as a Parcelable. The @param annotations bind the JSON names during constructor-based
 * reading, and the @field annotations bind them on the fields. The parcel layout puts expiresIn
 * before info, unlike the constructor, so the creator reads the values in parcel order and then
 * passes them to the constructor in its own order.
 */
package fr.melvania.android.services.auth

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthToken(
    @param:JsonProperty("access_token")
    @field:JsonProperty("access_token")
    val accessToken: String,
    @param:JsonProperty("refresh_token")
    @field:JsonProperty("refresh_token")
    val refreshToken: String,
    @param:JsonProperty("token_type")
    @field:JsonProperty("token_type")
    val tokenType: String,
    @param:JsonProperty("info")
    @field:JsonProperty("info")
    val info: String?,
    @param:JsonProperty("expires_in")
    @field:JsonProperty("expires_in")
    val expiresIn: Long
) : Parcelable {

    // Compared, hashed and printed with expiresIn before info, unlike the constructor order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OAuthToken) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (tokenType != other.tokenType) return false
        if (expiresIn != other.expiresIn) return false
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier scheme over the same fields equals compares, so equal
        // tokens hash alike, and a null info adds 0.
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + tokenType.hashCode()
        result = 31 * result + expiresIn.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OAuthToken(accessToken=$accessToken, refreshToken=$refreshToken, tokenType=$tokenType, expiresIn=$expiresIn, info=$info)"
    }

    /**
     * Yields empty access, refresh and type strings, a null info and an expiresIn of 0.
     */
    constructor() : this("", "", "", null, 0L)

    @Suppress("KDocMissingDocumentation")
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("KDocMissingDocumentation")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order must match the reads in createFromParcel exactly, or every later value
        // would be read into the wrong field.
        out.writeString(accessToken)
        out.writeString(refreshToken)
        out.writeString(tokenType)
        out.writeLong(expiresIn)
        out.writeString(info)
    }

    @Suppress("KDocMissingDocumentation")
    class OAuthTokenCreator : Parcelable.Creator<OAuthToken> {
        override fun createFromParcel(parcel: Parcel): OAuthToken {
            // readString can return null, and the !! below turns a null in any of the first three
            // values into a NullPointerException.
            val accessToken = parcel.readString()
            val refreshToken = parcel.readString()
            val tokenType = parcel.readString()
            // expiresIn is read fourth because it was written fourth, before info.
            val expiresIn = parcel.readLong()
            val info = parcel.readString()
            return OAuthToken(
                accessToken!!,
                refreshToken!!,
                tokenType!!,
                info,
                expiresIn
            )
        }

        override fun newArray(size: Int): Array<OAuthToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Standard creator object using an instance of this class to create new instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OAuthToken> = OAuthTokenCreator()
    }
}
