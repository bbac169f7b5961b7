/*
 * Loan subtypes read from JSON, with UNKNOWN as the default for unrecognised names.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class LoanSubtype {
    PP,

    VAT,

    VAP,

    @JsonEnumDefaultValue
    UNKNOWN
}
