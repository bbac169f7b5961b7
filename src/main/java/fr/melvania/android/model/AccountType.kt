/*
 * Account kinds read from JSON, with UNKNOWN as Jackson's fallback for unrecognised values.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class AccountType {
    REVOLVING_CPAY,
    REVOLVING_NOT_CPAY,
    SPECIAL_REVOLVING,
    INSURANCE,
    LIVRET_A,
    PERSONAL_LOAN,
    SAVING,
    APPLE,

    @JsonEnumDefaultValue
    UNKNOWN
}
