package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request containing the PAN token and the result code returned by the acquirer.
 */
data class OnlinePaymentValidationRequest(
    @JsonProperty("return_context")
    val returnContext: String,

    @JsonProperty("token_pan")
    val tokenPan: String,

    @JsonProperty("acquirer_response_code")
    val acquirerResponseCode: String,

    @JsonProperty("transaction_reference")
    val transactionReference: String
)
