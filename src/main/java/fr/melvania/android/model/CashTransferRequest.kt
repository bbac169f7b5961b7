/*
 * Request body that sends one required cash transfer amount as JSON.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CashTransferRequest(@JsonProperty("amount") val amount: Double)
