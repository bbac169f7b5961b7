/*
 * Holds a user's cashback totals as read from JSON.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * size holds the cashback count from total_cashback, not the size of a collection.
 */
data class UserMetric(
    @JsonProperty("total_cashback")
    val size: Int,
    @JsonProperty("total_cashback_amount")
    val totalAmount:Double,
    @JsonProperty("total_paid_cashback_amount")
    val paidAmount:Double,
    @JsonProperty("total_pending_cashback_amount")
    val pendingAmount:Double
)
