/*
 * Predicate that keeps only digital cards of the ValidDigitalCard subtype, shared through a single
 * instance.
 */
package unnamed

import fr.melvania.android.model.DigitalCard

class ValidCardFilter : Function1<DigitalCard, Boolean> {

    override fun invoke(card: DigitalCard): Boolean {
        return card is DigitalCard.ValidDigitalCard
    }

    companion object {
        val instance = ValidCardFilter()
    }
}
