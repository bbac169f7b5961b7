/*
 * Jackson maps a JSON account list and an optional eligibility warning here.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UserAccount(
    @JsonProperty("accounts")
    var accounts: List<AccountBaseInfos>,
    @JsonProperty("warning")
    var warning: EligibilityWarning?
)
