/*
 * Holds optional text content, read by Jackson from the JSON field "content".
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Cgs(
    @JsonProperty("content")
    val content: String? = null
)
