/*
 * Cash reminder read from JSON: both amounts default to 0.0, and cash_withdrawal_date, a timestamp
 * with milliseconds and offset, maps to a nullable LocalDateTime.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime

data class CashPaymentReminder(
    @JsonProperty("cash_amt") val cashAmt: Double = 0.0,
    @JsonProperty("remaining_cash_amt") val remainingCashAmt: Double = 0.0,
    @JsonFormat(pattern = "uuuu-MM-dd'T'HH:mm:ss.SSSxxxxx") @JsonProperty("cash_withdrawal_date") val cashTransferDeadline: LocalDateTime? = null,
)
