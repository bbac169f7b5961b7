package fr.melvania.android.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

import java.time.LocalDate

/**
 * Contract details
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class Contract(
    @JsonProperty("account_id")
    val accountId: String,

    @JsonProperty("account_type")
    val accountType: ContractType,

    @JsonProperty("status")
    val status: ContractStatus,

    @JsonProperty("account_created_date")
    @JsonFormat(pattern = "yyyy-MM-dd")
    val accountCreatedDate: LocalDate,

    @JsonProperty("overdraft_amount")
    val overdraftAmount: Double?,

    @JsonProperty("loan_duration")
    val loanDuration: Int?,

    @JsonProperty("amount_limit")
    val amountLimit: Double?
) : Parcelable
