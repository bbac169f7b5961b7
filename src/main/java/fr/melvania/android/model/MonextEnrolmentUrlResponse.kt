/*
 * JSON response holding the redirect URL returned for enrolment.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MonextEnrolmentUrlResponse(

	@JsonProperty("redirect_url")
	var redirectUrl: String

)
