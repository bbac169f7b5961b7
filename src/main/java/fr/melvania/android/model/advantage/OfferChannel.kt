package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class OfferChannel {
    ONLINE,
    OFFLINE,
    @JsonEnumDefaultValue BOTH // Unknown values map to BOTH
}
