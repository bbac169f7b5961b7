package fr.melvania.android.model.authentication

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Pending transactions response class.
 */
data class PendingTransactionsResponse(
    /**
     * Pending transactions count.
     */
    @JsonProperty("pendingTransactionsCount")
    val pendingTransactionsCount: Int
)
