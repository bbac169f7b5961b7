/*
 * Card validity statuses, with UNKNOWN as the default for unrecognised JSON names.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class LoanVatBankCardStatus {
    VALID,

    SOON_OUTDATED,

    OUTDATED,

    @JsonEnumDefaultValue
    UNKNOWN
}
