/*
 * Ranks for highlighting an offer, with NORMAL marked as Jackson's fallback for unrecognized
 * values.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class OfferHighlightLevel {
    HIGHEST,
    HIGH,
    @JsonEnumDefaultValue NORMAL,
}
