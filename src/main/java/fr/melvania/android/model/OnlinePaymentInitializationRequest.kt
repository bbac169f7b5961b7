package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Contains the payment data needed to initialize an online payment.
 *
 * @property paymentToBeSettled the payments to settle
 * @property transactionId the ID of the transaction
 */
data class OnlinePaymentInitializationRequest(
        @JsonProperty("payments_to_be_settled") val paymentToBeSettled: List<OnlinePaymentsToSettle> = emptyList(),
        @JsonProperty("transaction_id") val transactionId: String)
