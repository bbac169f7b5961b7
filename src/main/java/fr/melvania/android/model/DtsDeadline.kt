/*
 * Pairs a monthly payment amount with its founding date, with no JSON mapping.
 */
package fr.melvania.android.model

import java.time.LocalDate

data class DtsDeadline(val monthlyPayment: Double, val foundingDate: LocalDate)
