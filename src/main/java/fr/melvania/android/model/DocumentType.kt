/*
 * Kinds of document; Jackson reads unrecognised names as UNKNOWN when default enum values are
 * enabled.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class DocumentType {
    TCU,
    MEMBERSHIP_AGREEMENT,
    @JsonEnumDefaultValue
    UNKNOWN
}
