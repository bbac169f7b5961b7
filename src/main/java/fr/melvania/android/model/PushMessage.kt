package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * accountId may be null, but typeMessage has no default and cannot be null.
 */
data class PushMessage(
    @JsonProperty("type_message")
    val typeMessage: PushMessageType,
    @JsonProperty("account_id")
    val accountId: String?,
    /** When the message was created (ISO date); the list shows the oldest first. */
    @JsonProperty("created_at")
    val createdAt: String? = null
)
