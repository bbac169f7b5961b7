/*
 * Lists cashback states; UNKNOWN is marked as Jackson's default enum value.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CashbackStatus {
    PENDING_VALIDATION,
    VALIDATED,
    PAID,
    PAID_OUT,
    PAID_IN,
    CANCELLED,
    @JsonEnumDefaultValue UNKNOWN;
}
