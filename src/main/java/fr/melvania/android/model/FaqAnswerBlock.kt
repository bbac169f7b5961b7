/*
 * Describes one node of a FAQ answer tree, where type labels the node, paragraph and list hold
 * nested FaqAnswerBlocks, text holds a leaf run, and blocks nests children directly. Every
 * property has a default, so Jackson can build a node when any key is absent, and type then falls
 * back to UNKNOWN.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FaqAnswerBlock (
    @JsonProperty("type")
    var type : FaqAnswerBlockType = FaqAnswerBlockType.UNKNOWN,

    @JsonProperty("paragraph")
    var paragraph: FaqAnswerBlocks? = null,

    @JsonProperty("text")
    var text: FaqAnswerText? = null,

    @JsonProperty("list")
    var list : FaqAnswerBlocks? = null,

    @JsonProperty("blocks")
    var blocks : List<FaqAnswerBlock>? = null
)
