/*
 * Holds monthly payment amounts and an optional date that Jackson reads from JSON, with amounts
 * defaulting to 0.0 and the date to null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

/**
 * The date pattern needs only the hour after the 'T'; minutes, seconds, milliseconds and offset
 * forms are optional.
 */
data class MonthlyPaymentReminder(
    @JsonProperty("monthly_payment_by_rev_credit") val monthlyPaymentByRevCredit: Double = 0.0,
    @JsonProperty("monthly_payment_by_special_rev_credit") val monthlyPaymentBySpecialRevCredit: Double = 0.0,
    @JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]") @JsonProperty("rev_credit_withdrawal_date") val validityDate: LocalDateTime? = null
)
