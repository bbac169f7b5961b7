/*
 * Card states; unknown JSON values decode as UNKNOWN when defaults are enabled.
 */
package fr.melvania.android.model.cards

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CardActivationStatus {
    DEFINITIVELY_BLOCKED,
    TEMPORARILY_BLOCKED,
    ACTIVE,
    @JsonEnumDefaultValue
    UNKNOWN
}
