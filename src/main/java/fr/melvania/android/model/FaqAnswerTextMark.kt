/*
 * Styles a FaqAnswerText run can carry; unrecognised names can fall back to UNKNOWN.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class FaqAnswerTextMark {
    Bold,
    Italic,
    Underline,
    @JsonEnumDefaultValue
    UNKNOWN
}
