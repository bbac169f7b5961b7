/*
 * Implements PersonalInformation as a mutable record of marital status, children count, income,
 * home rents and other credit amounts, each bound by Jackson to a snake_case JSON key.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is a nullable var defaulting to null, so an instance can start empty and be
 * filled one field at a time; money amounts are whole Int values.
 */
data class SolvencyInfo(@JsonProperty("marital_status")
                        override var maritalStatus: MaritalStatus? = null,
                        @JsonProperty("children_number")
                        override var childrenNumber: Int? = null,
                        @JsonProperty("monthly_income")
                        override var monthlyIncome: Int? = null,
                        @JsonProperty("primary_home_rent")
                        override var primaryHomeRent: Int? = null,
                        @JsonProperty("secondary_home_rent")
                        override var secondaryHomeRent: Int? = null,
                        @JsonProperty("credit_other_amount")
                        override var creditOtherAmount: Int? = null) : PersonalInformation
