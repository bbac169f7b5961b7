/*
 * Wraps the JSON "transactions" array, with each element read as a TransactionId.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TransactionsIdsList(
    @JsonProperty("transactions") val transactions: List<TransactionId>
)
