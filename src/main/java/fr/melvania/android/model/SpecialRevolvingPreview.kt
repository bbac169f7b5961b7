/*
 * Shorter form of a special revolving entry: the shared account id, label and monthly payment,
 * plus the last due date.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

/**
 * lastDueDate is non-null. Its pattern requires an offset suffix in the JSON text, but the stored
 * LocalDateTime drops that offset.
 */
data class SpecialRevolvingPreview(
    @get:JsonProperty("account_id") @param:JsonProperty("account_id") override var accountId: String,
    @get:JsonProperty("label") @param:JsonProperty("label") override var label: String,
    @get:JsonProperty("monthly_payment") @param:JsonProperty("monthly_payment") override var monthlyPayment: Double,
    @param:JsonFormat(pattern = "uuuu-MM-dd'T'HH:mm:ss.SSSXXX") @get:JsonProperty("last_due_date") @param:JsonProperty("last_due_date") var lastDueDate: LocalDateTime
) : SpecialRevolving
