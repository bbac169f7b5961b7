package unnamed

import fr.melvania.android.model.CardType
import kotlin.jvm.internal.Lambda

/**
 * A [Function0] implementation acting as the initializer of the [Lazy] behind
 * [CardFormViewModel.cardType].
 */
object CardTypeStateFactory : Lambda<SettableLiveData<CardType>>(0), () -> SettableLiveData<CardType> {
    /**
     * Called once by the Lazy; it builds the holder without an initial value.
     */
    override fun invoke(): SettableLiveData<CardType> = SettableLiveData()
}
