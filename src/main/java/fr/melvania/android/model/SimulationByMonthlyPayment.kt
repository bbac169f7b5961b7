/*
 * Holds a monthly-payment simulation result, with current and future situations, a reminder and an
 * optional error message, mapped by Jackson from JSON.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable; the reminder defaults to a freshly constructed
 * MonthlyPaymentReminder but may still be set to null.
 */
data class SimulationByMonthlyPayment(@JsonProperty("actual_situation") val actualSituation: MonthlyPaymentSituation? = null, @JsonProperty("futur_situation") val futureSituation: MonthlyPaymentSituation? = null, @JsonProperty("reminder") val reminder: MonthlyPaymentReminder? = MonthlyPaymentReminder(), @JsonProperty("error") val error: String? = null)
