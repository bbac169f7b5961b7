/*
 * UNKNOWN is marked as Jackson's fallback for enum values it does not recognize.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class PaymentOption {
    CARD,
    DIRECT_DEBIT,
    MANUAL,
    @JsonEnumDefaultValue
    UNKNOWN;
}
