/*
 * Jackson-mapped implementation of Account, binding each property to a snake_case JSON key on both
 * the constructor parameter and the backing field.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Note the key names differ from the properties: vendorId reads and writes vendor_chain_code, not
 * a vendor_id key.
 */
data class AccountBaseInfos(
        @JsonProperty("account_id")
        @field:JsonProperty("account_id")
        override var accountId: String,
        @JsonProperty("account_type")
        @field:JsonProperty("account_type")
        override var accountType: AccountType?,
        @JsonProperty("vendor_chain_code")
        @field:JsonProperty("vendor_chain_code")
        override var vendorId: String?,
        @JsonProperty("solvency_alert")
        @field:JsonProperty("solvency_alert")
        override var solvencyAlert: Boolean?
) : Account
