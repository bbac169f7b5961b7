package fr.melvania.android.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Signed token data.
 *
 * @property token signed token.
 * @property signature token signature.
 */
@Parcelize
data class ThalesSignedToken(
    @JsonProperty("token") @field:JsonProperty("token")
    val token: String,
    @JsonProperty("signature") @field:JsonProperty("signature")
    val signature: String
) : Parcelable
