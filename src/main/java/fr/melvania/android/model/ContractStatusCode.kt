/*
 * Contract status codes; Jackson can map unrecognised values to UNKNOWN.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class ContractStatusCode {
    INS,
    ETU,
    DDP,
    REC,
    ASR,
    SS,
    ANN,
    REF,
    OK,
    @JsonEnumDefaultValue
    UNKNOWN
}
