/*
 * Contract types; Jackson can map unrecognised values to UNKNOWN.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class ContractType {
    CP,
    CL,
    @JsonEnumDefaultValue
    UNKNOWN
}
