/*
 * Links a transaction to its client and merchant identifiers read from JSON. All three are
 * non-null Strings, so input missing any of them cannot build an instance.
 */
package fr.melvania.android.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
@Parcelize
data class TransactionDetails(
    @JsonProperty("transaction_id") val transactionId: String,
    @JsonProperty("client_id") val clientId: String,
    @JsonProperty("merchant_id") val merchantId: String
) : Parcelable
