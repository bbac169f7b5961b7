package unnamed

import android.content.Context
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/** Once the replaced card is removed, connects the wallet again, for the new card to go into it. */
class PrepareNewCardStep(
    private val walletViewModel: WalletViewModel,
    private val context: Context
) : Function<Boolean, ObservableSource<Wallet>> {
    override fun apply(removed: Boolean): ObservableSource<Wallet> =
        walletViewModel.createWalletConnection(context, null, null)
}
