/*
 * Debit or credit sign of a transaction, with UNKNOWN as Jackson fallback.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

// default enum value
enum class TransactionSignType {
    DEBIT,
    CREDIT,
    @JsonEnumDefaultValue UNKNOWN
}
