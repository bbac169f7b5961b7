/*
 * Wraps the required strong-auth challenge status from the JSON field "status".
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ChallengeStatusResponse(
    @JsonProperty("status")
    val status: StrongAuthChallengeStatus
)
