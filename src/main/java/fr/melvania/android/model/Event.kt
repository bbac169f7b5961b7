/*
 * Pairs an authentication mode with an event type, bound to JSON keys auth_mode and type_event.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Event(
    @JsonProperty("auth_mode") val authMode: AuthenticationMode,
    @JsonProperty("type_event") val typeEvt: EventType
)
