package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response returned at the beginning of the transaction with the parameters for the redirection.
 */
data class OnlinePaymentInitializationResponse(
    @JsonProperty("public_key_value")
    val publicKeyValue: String,

    @JsonProperty("redirection_data")
    val redirectionData: String,

    @JsonProperty("redirection_url")
    val redirectionUrl: String,

    @JsonProperty("redirection_version")
    val redirectionVersion: String
)
