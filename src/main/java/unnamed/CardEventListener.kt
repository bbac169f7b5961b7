package unnamed

import android.content.Context
import androidx.navigation.NavController
import fr.melvania.android.model.cards.Card

/**
 * The wallet feature's controller as the card screens and the notification receivers use it: the
 * digital card state of a bank card, opening it, a received transaction and a push intent.
 */
interface CardEventListener : WalletTransactionHandler, IntentHandler {
    fun getCardState(context: Context?, card: Card): MediatorLiveData2<Any?>

    fun openCard(navController: NavController, card: Card)
}
