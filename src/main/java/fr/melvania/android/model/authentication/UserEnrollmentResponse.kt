/*
 * Holds the fields of a JSON enrollment reply; each field is nullable and defaults to null, so a
 * missing key stays null.
 */
package fr.melvania.android.model.authentication

import com.fasterxml.jackson.annotation.JsonProperty

data class UserEnrollmentResponse(
    @JsonProperty("transactionId") var transactionId: String? = null,
    @JsonProperty("verificationType") var verificationType: String? = null,
    @JsonProperty("redirectUrl") var redirectUrl: String? = null,
    @JsonProperty("tenantAccountId") var tenantAccountId: String? = null
)
