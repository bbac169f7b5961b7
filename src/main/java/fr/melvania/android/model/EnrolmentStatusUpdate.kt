/*
 * Body that carries only the enrolment_status integer code, which may be null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnrolmentStatusUpdate(
    @JsonProperty("enrolment_status")
    var enrolmentStatus: Int?
)
