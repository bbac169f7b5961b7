package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.time.LocalDate

/**
 * A spending of the outside account; once refunded it has been spread over the credit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalBankTransaction(
    @JsonProperty("id") val id: String,
    @JsonProperty("label") val label: String?,
    @JsonProperty("value") val value: BigDecimal,
    @JsonProperty("refunded") val refunded: Boolean,
    /** The day of the spending, which its row shows. */
    @JsonProperty("date") val date: LocalDate? = null
)
