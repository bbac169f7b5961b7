/*
 * Kinds of push message decoded by name from JSON.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class PushMessageType {
    /**
     * Jackson maps unrecognized names here only when its read-unknown-enum-as-default feature is
     * enabled.
     */
    @JsonEnumDefaultValue UNKNOWN,
    DEFAULT,
    PERSONAL_LOAN_SUBSCRIPTION,
    STRONG_AUTHENTICATION,
    WITHOUT_ADDR_CLIENT,
    DTS_TO_CR,
    SOLVENCY
}
