/*
 * Serializable result of card activation, whose only case is Success.
 */
package fr.melvania.android.ui

import java.io.Serializable

sealed class CardActivationResult : Serializable {
    object Success : CardActivationResult()
}
