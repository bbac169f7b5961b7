/*
 * Button styles from JSON; UNKNOWN is marked as Jackson's fallback for unrecognised values.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class ButtonType {
    ROUND,
    BASIC,
    @JsonEnumDefaultValue
    UNKNOWN,
}
