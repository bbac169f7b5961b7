/*
 * Holds one payment transaction's card, amount, currency, merchant and outcome, and can be passed
 * as a Parcelable or read from JSON. Each companion factory fills only what its source provides. A
 * Card gives just the card, and a Card2 gives a card built from its layout record. An
 * HceTransaction gives amount, currency and merchant but no card. Every factory leaves error null
 * and status IN_PROGRESS, and status is a var so the outcome can be set later on the same object.
 */
package fr.melvania.android.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardActivationStatus
import fr.melvania.android.model.cards.CardNetwork

import java.math.BigDecimal
import java.util.Currency

import kotlinx.parcelize.Parcelize

import unnamed.Card2
import unnamed.HceTransaction
import unnamed.UserSession

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class CpayTransaction(
    val card: Card?,
    val amount: BigDecimal?,
    val currency: Currency?,
    val merchantName: String?,
    val error: WalletError? = null,
    var status: State = State.IN_PROGRESS,
    val authAtStartup: Boolean
) : Parcelable {

    enum class State {
        IN_PROGRESS, SUCCESS, ERROR
    }

    companion object {
        fun from(bkapCard: Card, authRequired: Boolean): CpayTransaction = CpayTransaction(
            card = bkapCard,
            amount = null,
            currency = null,
            merchantName = null,
            authAtStartup = authRequired
        )

        /**
         * The token fills last4digits and the reference fills accountId. The name falls back to an
         * empty string when the holder is not a UserSession, and card is null if either identifier
         * is missing.
         */
        fun from(welvivikCard: Card2, authRequired: Boolean): CpayTransaction {
            val token = welvivikCard.getLayout()?.record?.token
            val fpan = welvivikCard.getLayout()?.record?.reference
            // A card is only built when both identifiers are known
            val partialCard = if (token != null && fpan != null) {
                Card(
                    last4digits = token,
                    accountId = fpan,
                    name = (welvivikCard.getLayout()?.record?.status?.holder as? UserSession)?.userName ?: "",
                    CardNetwork.OTHER,
                    null,
                    CardActivationStatus.ACTIVE,
                    paymentOption = CardPaymentOption.UNKNOWN
                )
            } else {
                null
            }
            return CpayTransaction(
                partialCard,
                amount = null,
                currency = null,
                merchantName = null, authAtStartup = authRequired
            )
        }

        /**
         * merchantName takes the transaction's content field.
         */
        fun from(transaction: HceTransaction, authRequired: Boolean): CpayTransaction =
            CpayTransaction(
                null,
                transaction.transaction.amount,
                transaction.currency,
                transaction.transaction.content, authAtStartup = authRequired
            )
    }
}
