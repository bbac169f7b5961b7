/*
 * Wraps a fixed Card as a function that ignores its argument and always returns that card.
 */
package unnamed

import fr.melvania.android.model.cards.Card

class ConstantCardFunction(private val card: Card) : UnaryFunction<Any?, Card> {
    override fun invoke(t: Any?): Card {
        return card
    }
}
