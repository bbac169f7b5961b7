/*
 * Jackson-mapped reminder of a special revolving transfer, holding the amount to transfer, the
 * remaining amount and the withdrawal date. Each JSON name is set on both the parameter and the
 * field.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

/**
 * The date pattern needs year, month, day and hour; minutes, seconds, milliseconds and offset are
 * optional. Absent amounts become 0.0 and an absent date becomes null.
 */
data class DtsTransferReminder(
        @JsonProperty("special_revolving_amount_to_transfer")
        @field:JsonProperty("special_revolving_amount_to_transfer")
        val specialRevolvingAmtToTransfer: Double = 0.0,

        @JsonProperty("remaining_monthly_payment_by_special_rev_credit_amt")
        @field:JsonProperty("remaining_monthly_payment_by_special_rev_credit_amt")
        val remainingSpecialRevolvingAmt: Double = 0.0,

        @JsonProperty("special_revolving_withdrawal_date")
        @field:JsonProperty("special_revolving_withdrawal_date")
        @JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]")
        val specialRevolvingDate: LocalDateTime? = null
)
