/*
 * Loan categories read from JSON. When Jackson's default-value feature is enabled, it maps unknown
 * names to DEFAULT.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class LoanType {

    LEISURE_VEHICLE,

    CAR_AND_MOTORCYCLE,

    RENOVATION_AND_DECORATION_WORK,

    CREDIT_BUYBACK,

    @JsonEnumDefaultValue
    DEFAULT
}
