/*
 * Transaction kinds, with UNKNOWN annotated as Jackson's default for unrecognised JSON strings.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

// default enum value
enum class TransactionType {
    OTHER,
    CASH,
    REV_CREDIT,
    SPECIAL_REV_CREDIT,
    @JsonEnumDefaultValue UNKNOWN
}
