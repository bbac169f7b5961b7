/*
 * UNKNOWN is marked as Jackson's enum default for unrecognised type strings when the mapper
 * enables that feature.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class EMailType {
    TLI, REC, IFO,
    @JsonEnumDefaultValue
    UNKNOWN
}
