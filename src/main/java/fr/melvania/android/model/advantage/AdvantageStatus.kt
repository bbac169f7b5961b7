/*
 * Maps the JSON enrolled flag, whose constructor default is false.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class AdvantageStatus(
    @JsonProperty("enrolled")
    val enrolled: Boolean = false
)
