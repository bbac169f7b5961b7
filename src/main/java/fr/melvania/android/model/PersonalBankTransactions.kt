package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PersonalBankTransactions(
    @JsonProperty("transactions") val transactions: List<PersonalBankTransaction>
)
