/*
 * Handles a remove tap on the card settings screen. It ignores both the view and the navigation
 * controller, records the remove action with no extra properties, and then asks the view model to
 * delete this card from the wallet.
 */
package unnamed

import android.view.View
import androidx.navigation.d

class CardNavigationAction(private val fragment: CardSettingsFragment,
                           private val wallet: Wallet) :
        ((View, d) -> Unit) {
    override fun invoke(_unused_: View, navigationController: d) {
        fragment.trackingService.trackAction(
                fragment.requireContext().resources.getString(R.string.ACTION_TAP_REMOVE),
                mapOf())
        fragment.digitalCardViewModel.deleteCard(fragment.requireContext(),
                fragment.walletViewModel,
                wallet,
                fragment.card.uniqueID(),
                null,
                null)
    }
}
