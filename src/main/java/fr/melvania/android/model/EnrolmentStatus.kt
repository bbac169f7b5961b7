/*
 * Holds a nullable integer enrolment status code and a nullable to_be_renewed flag.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrolmentStatus(
    @JsonProperty("enrolment_status")
    var enrolmentStatus: Int?,
    @JsonProperty("to_be_renewed")
    val toBeRenewed: Boolean?
)
