/*
 * Card network brands; unlike ButtonType, no fallback value is declared for unknown input.
 */
package fr.melvania.android.model

enum class CardType {
    CB,
    VISA,
    MASTERCARD
}
