/*
 * Required cash-to-credit deadline; its pattern makes minutes, seconds, milliseconds and offset
 * optional, and the param and field annotations keep one JSON name.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime

data class CashTransferDeadline(
    @param:JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]")
    @param:JsonProperty("cash_to_credit_choice_deadline")
    @field:JsonProperty("cash_to_credit_choice_deadline")
    val cashTransferDeadline: LocalDateTime,
)
