/*
 * States an account can take; unrecognised JSON values map to UNKNOWN.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class AccountState{
    RETARD,
    EN_COURS,
    SOLDE,

    @JsonEnumDefaultValue
    UNKNOWN
}
