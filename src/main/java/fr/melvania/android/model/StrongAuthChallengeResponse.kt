/*
 * Immutable JSON payload holding a strong-authentication process id and the URL to redirect to.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class StrongAuthChallengeResponse(@get:JsonProperty("auth_process_id") @param:JsonProperty("auth_process_id") val authProcessId: String,
                                                               @get:JsonProperty("redirect_url")  @param:JsonProperty("redirect_url") val redirectUrl : String)
