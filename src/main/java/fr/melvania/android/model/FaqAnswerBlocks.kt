/*
 * Groups a non-null, ordered list of blocks, used for answer bodies, paragraphs and lists.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqAnswerBlocks (
    @JsonProperty("blocks")
    var blocks : List<FaqAnswerBlock>
)
