/*
 * Carries one credit scenario's figures as Jackson reads them from snake_case JSON keys; every
 * field has a zero default, so a missing key leaves 0 there.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MonthlyPaymentSituation(
    @JsonProperty("credit_amt_with_fees") val creditAmtWithFees: Double = 0.0,
    @JsonProperty("credit_amt_without_fees") val creditAmtWithoutFees: Double = 0.0,
    @JsonProperty("duration") val duration: Int = 0,
    @JsonProperty("interest_and_insurance_fees") val interestAndInsuranceFees: Double = 0.0,
    @JsonProperty("last_monthly_payment") val lastMonthlyPayment: Double = 0.0,
    @JsonProperty("monthly_payment") val monthlyPayment: Double = 0.0,
    @JsonProperty("taeg") val taeg: Double = 0.0
)
