/*
 * Holds a cash-transfer simulation result, with current and future situations plus a reminder,
 * mapped by Jackson from snake_case JSON keys.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both situations may be null; the reminder is never null and defaults to a freshly constructed
 * CashPaymentReminder.
 */
data class SimulationByCashTransfer(@JsonProperty("actual_situation") val actualSituation: MonthlyPaymentSituation? = null, @JsonProperty("futur_situation") val futureSituation: MonthlyPaymentSituation? = null, @JsonProperty("reminder") val reminder: CashPaymentReminder = CashPaymentReminder())
