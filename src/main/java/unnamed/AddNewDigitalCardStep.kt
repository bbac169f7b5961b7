package unnamed

import android.content.Context
import fr.melvania.android.model.cards.Card
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/** Creates the new card in the wallet that the connection gives. */
class AddNewDigitalCardStep(
    private val viewModel: DigitalCardViewModel,
    private val context: Context,
    private val card: Card
) : Function<Wallet, ObservableSource<Boolean>> {
    override fun apply(wallet: Wallet): ObservableSource<Boolean> = viewModel.createCard(context, wallet, card)
}
