/*
 * Card activation outcomes: activation needed (with the card, the EMV application id and the
 * method choices), a wallet error, a refusal, or completion.
 */
package fr.melvania.android.model

sealed class CardActivationContext {
    class ActivationRequired(val card: DigitalCard, val activatingEmvApplicationId: String, val methods: List<CardActivationMethod>) : CardActivationContext()
    class Error(val error: WalletError): CardActivationContext()
    object ActivationRefused: CardActivationContext()
    object ActivationDone: CardActivationContext()
}
