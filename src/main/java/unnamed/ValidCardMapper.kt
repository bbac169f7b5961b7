package unnamed

import fr.melvania.android.model.DigitalCard

/** The wallet card that ValidCardFilter kept, as the valid digital card that it is. */
object ValidCardMapper : (DigitalCard) -> DigitalCard.ValidDigitalCard {
    override fun invoke(card: DigitalCard) = card as DigitalCard.ValidDigitalCard
}
