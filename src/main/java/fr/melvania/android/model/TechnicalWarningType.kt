package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * Constants are matched by name against the JSON warning_type, so renaming one changes which wire
 * value deserializes to it.
 */
@Suppress("unused")
enum class TechnicalWarningType {
    CARTE_WS_UPDATE_MENS_CLI_WARNING,

    /** Client pays after due date. */
    LATE_PAYMENT_CLIENT,

    /** Client do not pay by direct debit. */
    NOT_DIRECT_DEBIT_PAYMENT_MODE,

    /** Client do not have enough amount available. */
    NOT_ENOUGH_AVAILABLE_AMT,

    /** Account is temporarily locked. */
    TEMPORARILY_LOCKED_ACCOUNT,

    /** Account can not be funded. */
    UNFUNDABLE_ACCOUNT,

    UNPAID_CLIENT,

    /** Address is missing. */
    WITHOUT_ADDR_CLIENT,

    /** Warning on bank account. */
    WPBF_BANK_INFO_WARNING,

    /** Warning on bank card. */
    WPBF_CARD_WARNING,

    WPBF_EXCEPTION,

    WPBF_FMRB_WARNING,

    WPBF_OTHER_WARNING,

    /** Fallback for unknown values. */
    @JsonEnumDefaultValue
    UNKNOWN
}
