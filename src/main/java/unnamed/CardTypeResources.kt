/*
 * Maps each card type to its logo drawable and label string; both whens are expressions over the
 * enum, so a new card type fails to compile until it gets a branch here.
 */
package unnamed

import fr.melvania.android.model.CardType

fun CardType.cardIconRes(): Int = when (this) {
    CardType.CB -> R.drawable.cb_logo
    CardType.VISA -> R.drawable.visa_logo
    CardType.MASTERCARD -> R.drawable.mastercard_logo
}

fun CardType.cardLabelRes(): Int = when (this) {
    CardType.CB -> R.string.fa_card_type_cb
    CardType.VISA -> R.string.fa_card_type_visa
    CardType.MASTERCARD -> R.string.fa_card_type_mastercard
}
