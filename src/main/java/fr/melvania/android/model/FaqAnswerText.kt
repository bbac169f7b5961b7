/*
 * Carries one run of answer text, with an optional link target and optional style marks.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqAnswerText (
    @JsonProperty("text")
    var text : String,
    @JsonProperty("hyperlink")
    var hyperlink: String? = null,
    @JsonProperty("marks")
    var marks : List<FaqAnswerTextMark>? = null
)
