/*
 * Wraps the list of alternative answer variations read from the JSON key variations.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqAnswer (
    @JsonProperty("variations")
    var variations : List<FaqAnswerVariation>
)
