package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A special revolving account attached to a revolving account listed for an online payment, with
 * its own monthly payment; it is paid when checked.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class PaymentSpecialRevolvingAccount(
    @JsonProperty("account_id")
    override val accountId: String,

    @JsonProperty("account_type")
    override val accountType: AccountType = AccountType.SPECIAL_REVOLVING,

    @JsonProperty("monthly_payment")
    override val monthlyPayment: Payment = Payment()
) : PaymentAccount {
    override var checked: Boolean = false
}
