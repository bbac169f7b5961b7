package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A revolving account listed for an online payment, with the monthly payment that is due.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class PaymentRevolvingAccount(
    @JsonProperty("account_id")
    override val accountId: String,

    @JsonProperty("account_type")
    override val accountType: AccountType = AccountType.UNKNOWN,

    @JsonProperty("monthly_payment")
    override val monthlyPayment: Payment? = null
) : PaymentAccount {
    override var checked: Boolean = false

    @JsonProperty("special_revolving_accounts")
    var specialRevolvingAccounts: List<PaymentSpecialRevolvingAccount> = emptyList()
}
