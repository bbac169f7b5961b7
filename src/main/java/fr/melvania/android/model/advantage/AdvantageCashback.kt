/*
 * Holds one cashback entry that Jackson reads from JSON, with each field bound to the snake_case
 * key named in its JsonProperty. created_at becomes a zoneless LocalDateTime, while executed_at
 * keeps its zone as a ZonedDateTime.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime
import java.time.ZonedDateTime

data class AdvantageCashback(
    @JsonProperty("id") val id: String,
    @JsonProperty("amount") val amount: Double,
    @JsonProperty("consumer_id") val consumerId: Int,
    @JsonProperty("created_at") val createdTimestamp: LocalDateTime,
    @JsonProperty("executed_at") val executedTimestamp: ZonedDateTime,
    @JsonProperty("name") val name: String,
    @JsonProperty("origin") val origin: String,
    @JsonProperty("status") val status: CashbackStatus,
    @JsonProperty("type") val type: AdvantageType
)
