package unnamed

import fr.melvania.android.model.CpayTransaction

/** An activated card's tap, once the wallet is there: opens the card's payment, as WalletViewModel.openCard does. */
class CardValidationClick(private val fragment: CardSettingsFragment) : Observer2<Wallet> {
    override fun onChanged(value: Wallet) {
        NavigationHelper.navigate(NavigationHelper.findNavController(fragment), CpayTransactionAction(CpayTransaction.from(fragment.card, true)))
    }
}
