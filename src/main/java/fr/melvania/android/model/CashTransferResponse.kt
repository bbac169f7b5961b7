package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime

/**
 * @property reminder reminder for requested payment
 * @property newDeadline new deadline
 * @property nextDeadline payment deadline
 * @property nextBillingDate date of next billing
 */
data class CashTransferResponse(
    @JsonProperty("reminder")
    val reminder: CashPaymentReminder? = null,
    @JsonProperty("new_deadline")
    val newDeadline: Deadline?,
    @JsonProperty("next_deadline")
    val nextDeadline: Deadline?,
    @JsonProperty("next_billing_date")
    @JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]")
    val nextBillingDate: LocalDateTime
)
