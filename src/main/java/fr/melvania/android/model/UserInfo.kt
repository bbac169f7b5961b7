/*
 * Jackson-mapped user profile; its family and financial fields implement PersonalInformation and
 * stay mutable, while the contact and identity fields are read-only.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only title, name and id lack defaults and must always be supplied; address, bank info and phone
 * default to new empty objects rather than null, and every other optional field defaults to null.
 */
data class UserInfo constructor(
    @JsonProperty("address") val address: Address? = Address(),
    @JsonProperty("auth_status") val authStatus: AuthenticationStatus? = null,
    @JsonProperty("bank_info") val bankInformation: BankInformation? = BankInformation(),
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("phone_nb") val phoneNumber: PhoneNumber? = PhoneNumber(),
    @JsonProperty("title") val title: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("marital_status") override var maritalStatus: MaritalStatus? = null,
    @JsonProperty("children_number") override var childrenNumber: Int? = null,
    @JsonProperty("monthly_income") override var monthlyIncome: Int? = null,
    @JsonProperty("primary_home_rent") override var primaryHomeRent: Int? = null,
    @JsonProperty("secondary_home_rent") override var secondaryHomeRent: Int? = null,
    @JsonProperty("credit_other_amount") override var creditOtherAmount: Int? = null
) : PersonalInformation
