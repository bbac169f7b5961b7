package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * accountId may be null, but typeMessage has no default and cannot be null.
 */
data class PushMessage(
    @JsonProperty("type_message")
    val typeMessage: PushMessageType,
    @JsonProperty("account_id")
    val accountId: String?
)
