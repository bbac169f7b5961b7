/*
 * Holds one account's detail as read from JSON by Jackson, with each snake_case key bound to a
 * camelCase constructor property and four of them (accountId, accountType, vendorId,
 * solvencyAlert) overriding members of Account. When a constructor call omits an optional
 * argument, its Kotlin default of null, 0.0 or 0 applies. The withdrawal_date pattern ends in XXX,
 * so it expects an offset such as Z or +01:00, while LocalDateTime keeps only the local date and
 * time.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

/**
 * The JSON key vendor_chain_code fills vendorId. Eight properties are var and can be reassigned
 * after parsing, while the rest stay fixed. The generated equals, hashCode and copy cover every
 * constructor property.
 */
data class AccountDetail(
        @JsonProperty("account_id") override var accountId: String,
        @JsonProperty("card_payment_option") var cardPaymentOption: CardPaymentOption?,
        @JsonProperty("monthly_payment_by_cash") val monthlyPaymentByCash: MonthlyPayment? = null,
        @JsonProperty("monthly_payment_by_rev_credit") val monthlyPaymentByRevCredit: MonthlyPayment? = null,
        @JsonProperty("monthly_payment_by_special_rev_credit") val monthlyPaymentBySpecialRevCredit: MonthlyPayment? = null,
        @JsonProperty("payment_mode") val paymentMode: PaymentOption?,
        @JsonProperty("sum_of_monthly_payments") val sumOfMonthlyPayments: Double? = null,
        @JsonProperty("technical_warning") val technicalWarning: TechnicalWarning? = null,
        @JsonProperty("max_overdraft_amt") var maxOverdraftAmt: Double = 0.0,
        @JsonProperty("available_overdraft_amt") val availableOverdraftAmt: Double = 0.0,
        @JsonProperty("remaining_overdraft_amt")  val remainingOverdraftAmt: Double = 0.0,
        @JsonProperty("taeg") val taeg : Double = 0.0,
        @JsonProperty("insurance_type") val insuranceType: String?,
        @JsonProperty("remaining_duration") val remainingDuration: Int = 0,
        @JsonProperty("quantieme_prelevement") var quantiemePrelevement: Int? = null,
        @JsonProperty("current_monthly_payment")  val currentMonthlyPayment: Double = 0.0,
        @JsonFormat(pattern = "uuuu-MM-dd'T'HH:mm:ss.SSSXXX" )
        @JsonProperty("withdrawal_date")  val withdrawalDate: LocalDateTime? = null,
        @JsonProperty("warning_msg")  val warningMsg: String? = null,
        @JsonProperty("account_type") override var accountType: AccountType? = null,
        @JsonProperty("vendor_chain_code") override var vendorId: String?,
        @JsonProperty("solvency_alert") override var solvencyAlert: Boolean?,
        @JsonProperty("recovery_agency") var recoveryAgency: String? = null
        ) : Account
