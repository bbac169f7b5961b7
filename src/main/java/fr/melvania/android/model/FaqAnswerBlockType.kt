/*
 * Names the block kinds a FaqAnswerBlock's type field can take.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class FaqAnswerBlockType {
    Paragraph,
    Text,
    OrderedList,
    UnorderedList,
    ListItem,
    /**
     * Target for unrecognised names, if the mapper enables default enum values.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
