/*
 * An amount due on a withdrawal date, read from JSON and passable as a Parcelable.
 */
package fr.melvania.android.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class Deadline(
    @JsonProperty("amount")
    @field:JsonProperty("amount")
    val amount: Double,
    @JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]")
    @JsonProperty("withdrawal_date")
    @field:JsonProperty("withdrawal_date")
    val withdrawalDate: LocalDateTime
) : Parcelable
