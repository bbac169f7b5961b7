package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * UNKNOWN is used only if the mapper enables default values for unknown enums.
 */
enum class SimpleAccountType {
    CR,
    PP,
    @JsonEnumDefaultValue // fallback value for unknown enum values
    UNKNOWN
}
