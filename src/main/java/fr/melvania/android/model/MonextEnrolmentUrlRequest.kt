/*
 * JSON request body holding the callback URL, which may be null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MonextEnrolmentUrlRequest(

	@JsonProperty("callback_url")
	var callbackUrl: String?

)
