/*
 * Jackson-bound data class with the full figures of a special revolving entry, overriding
 * accountId, label and monthlyPayment from SpecialRevolving. Each property carries its snake_case
 * key on both the getter and the constructor parameter, so reading and writing JSON use the same
 * names.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

/**
 * duration and fundingDate are nullable but have no default, so a constructor call must pass them,
 * even as null. The other figures default to zero. fundingDate is read with an offset-bearing
 * pattern, and the LocalDateTime keeps only the local date and time.
 */
data class SpecialRevolvingDetail (
        @get:JsonProperty("account_id") @param:JsonProperty("account_id") override var accountId: String,
        @get:JsonProperty("label") @param:JsonProperty("label") override var label: String,
        @get:JsonProperty("monthly_payment") @param:JsonProperty("monthly_payment") override var monthlyPayment: Double = 0.toDouble(),
        @get:JsonProperty("duration") @param:JsonProperty("duration") var duration: Int?,
        @param:JsonFormat(pattern = "uuuu-MM-dd'T'HH:mm:ss.SSSXXX")
        @get:JsonProperty("funding_date") @param:JsonProperty("funding_date") var fundingDate: LocalDateTime?,
        @get:JsonProperty("amount") @param:JsonProperty("amount") var initialAmount: Double? = 0.toDouble(),
        @get:JsonProperty("last_monthly_payment") @param:JsonProperty("last_monthly_payment") var lastMonthlyPayment: Double = 0.toDouble(),
        @get:JsonProperty("remaining_duration") @param:JsonProperty("remaining_duration") var remainingDuration: Int = 0,
        @get:JsonProperty("credit_amt_with_fees") @param:JsonProperty("credit_amt_with_fees") var creditAmtWithFees: Double = 0.toDouble(),
        @get:JsonProperty("credit_amt_without_fees") @param:JsonProperty("credit_amt_without_fees") var creditAmtWithoutFees: Double = 0.toDouble(),
        @get:JsonProperty("interest_and_insurance_fees") @param:JsonProperty("interest_and_insurance_fees") var interestAndInsuranceFees: Double = 0.toDouble()) :
    SpecialRevolving
