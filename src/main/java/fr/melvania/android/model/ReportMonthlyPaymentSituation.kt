/*
 * Monthly payment report decoded by Jackson; only the next scheduled date and the total have no
 * default value.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

data class ReportMonthlyPaymentSituation(
    @JsonProperty("monthly_payment") val monthlyPayment: Double? = null,


    @JsonFormat(
        pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]"
    )
    @JsonProperty("next_scheduled_date")
    val nextScheduledDate: LocalDateTime,
    @JsonProperty("special_revolving_details") val specialRevolvings: List<SpecialRevolvingPreview>? = null,
    @JsonProperty("dts_total_amount") val dtsTotalAmount: Double? = null,
    @JsonProperty("total_amount") val total: Double,


    @JsonFormat(
        pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]"
    )
    @JsonProperty("next_report_available_date")
    val nextReportAvailableDate: LocalDateTime? = null
)
