/*
 * One monthly payment: an optional amount and an optional withdrawal date, read with a timestamp
 * pattern that has milliseconds and a zone offset.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

data class MonthlyPayment(

	@JsonProperty("amt")
	val amt: Double?,

	@JsonFormat(pattern = "uuuu-MM-dd'T'HH:mm:ss.SSSXXX")
	@JsonProperty("withdrawal_date")
	val withdrawalDate: LocalDateTime?

)
