/*
 * Card debit modes with short and long French display labels; UNKNOWN is marked as Jackson's
 * fallback for unrecognised values.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CardPaymentOption(val shortLabel: String, val longLabel: String) {

    DEFERRED_DEBIT(shortLabel = "Différé", longLabel = "Débit différé"),

    IMMEDIATE_DEBIT(shortLabel = "Immédiat", longLabel = "Débit immédiat"),

    @JsonEnumDefaultValue
    UNKNOWN(shortLabel = "Inconnu", longLabel = "Débit inconnu");
}
