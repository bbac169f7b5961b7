/*
 * Lists advantage kinds; UNKNOWN is marked as Jackson's default enum value.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class AdvantageType {
    CASHBACK,
    GENERIC_COUPON,
    UNIQUE_COUPON,
    @JsonEnumDefaultValue UNKNOWN;
}
