/*
 * Holds the message field Jackson reads from a JSON response body.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrolmentStatusUpdateResponse(@JsonProperty("message") var messsage: String?)
