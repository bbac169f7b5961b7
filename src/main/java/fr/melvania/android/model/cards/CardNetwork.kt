/*
 * Card networks, with OTHER as the JSON fallback for unknown values.
 */
package fr.melvania.android.model.cards

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CardNetwork {
    MASTERCARD,
    PRIVATIVE,
    @JsonEnumDefaultValue
    OTHER
}
