/*
 * Immutable JSON request body sent under the keys callback_url and nature.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class StrongAuthRequestBody(@get:JsonProperty("callback_url") @param:JsonProperty("callback_url") val callbackUrl : String,
                                                      @get:JsonProperty("nature") @param:JsonProperty("nature") val nature : String)
