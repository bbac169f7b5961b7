package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The customer's account at another bank, read once it is synchronised for expenses spreading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalBankAccount(
    @JsonProperty("bank_name") val bankName: String?,
    @JsonProperty("name") val name: String,
    @JsonProperty("number") val number: String,
    @JsonProperty("balance") val balance: Double,
    @JsonProperty("currency") val currency: String
)
