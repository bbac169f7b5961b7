/*
 * Maps one simulation result from snake_case JSON keys onto properties; the key funding_date fills
 * foundingDate, a LocalDate, which Jackson reads only with Java time support registered.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class SimulatedDts (
    @JsonProperty("duration") val duration: Int,
    @JsonProperty("credit_amt_with_fees") val creditAmtWithFees: Double,
    @JsonProperty("amount") val amount: Double,
    @JsonProperty("taeg") val taeg: Double,
    @JsonProperty("interest_and_insurance_fees") val interestAndInsuranceFees: Double,
    @JsonProperty("funding_date") val foundingDate: LocalDate,
    @JsonProperty("monthly_payment") val monthlyPayment: Double,
    @JsonProperty("last_monthly_payment") val lastMonthlyPayment: Double
)
