package unnamed

import fr.melvania.android.model.DigitalCard

/** Makes the selected digital card the wallet's default one, once both are there. */
class DefaultCardCallback(private val fragment: CardSettingsFragment) : Observer2<Pair<Wallet?, DigitalCard?>> {
    override fun onChanged(value: Pair<Wallet?, DigitalCard?>) {
        val (wallet, card) = value
        if (wallet != null && card != null) {
            DigitalCardViewModel.setDefaultCard(wallet, card)
        }
    }
}
