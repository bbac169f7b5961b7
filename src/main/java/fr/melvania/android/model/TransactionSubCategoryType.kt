/*
 * Sub-categories of a transaction, with UNKNOWN annotated as Jackson's fallback value.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

// default enum value
enum class TransactionSubCategoryType {
    CASH,
    CREDIT,
    @JsonEnumDefaultValue UNKNOWN
}
