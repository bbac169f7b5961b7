package fr.melvania.android.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Javel number data body.
 *
 * @property partialJavelNumber Partial Javel number.
 */
@Parcelize
data class ThalesTokenBody(
    @JsonProperty("partial_javel_number") @field:JsonProperty("partial_javel_number") val partialJavelNumber: String
) : Parcelable
