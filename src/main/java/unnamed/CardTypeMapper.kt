package unnamed

import fr.melvania.android.model.CardType
import kotlin.jvm.internal.Lambda

/**
 * A [Function1] that maps the value of [CardFormViewModel.cardType].
 */
object CardTypeMapper : Lambda<Int>(1), (CardType?) -> Int {
    /**
     * A null card type throws here, so a value must be set first.
     */
    override fun invoke(cardType: CardType?): Int = cardType!!.cardIconRes()
}
