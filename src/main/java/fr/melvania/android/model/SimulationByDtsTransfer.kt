/*
 * Holds a Dts-transfer simulation result with special-revolving and revolving states plus a
 * reminder, mapped by Jackson from JSON.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No property is nullable or defaulted, so all three must be supplied at construction.
 */
data class SimulationByDtsTransfer(@JsonProperty("special_revolving") val specialRevolving: MonthlyPaymentSituationState, @JsonProperty("revolving") val revolving: MonthlyPaymentSituationState, @JsonProperty("reminder") val reminder: DtsTransferReminder)
