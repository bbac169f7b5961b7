package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.DigitalCard
import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardOptions

/** The cards' view model of the fragment's activity, the one that the overview shows. */
private fun CardsOverviewFragment.cardsViewModel() =
    ViewModelProvider(requireActivity(), viewModelFactory)[CardsViewModel::class.java]

/** From a card's details to its opposition screen, with the card. */
class OppositionAction(val card: Card) : NavDirections {
    override fun getActionId(): Int = R.id.action_cardsOverview_to_cardsOpposition

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("card", card) }
}

/** A refused card update opens the cards' failure screen. */
class CardUpdateFailureDialog(private val fragment: CardsOverviewFragment) : NoArgFunction<Unit> {
    override fun invoke() {
        if (fragment.isAdded) fragment.findNavController().navigate(R.id.cardsFailure)
    }
}

/**
 * The warning sheet that the fragment opened (under its class's name) closes once its choice is sent: its button
 * only runs the action.
 */
private fun CardsOverviewFragment.closeWarning() =
    (parentFragmentManager.findFragmentByTag(WarningBottomDialog::class.java.simpleName) as? DialogFragment)?.dismiss()

/** The blocking sheet's confirmation: the card is blocked for now on the bank's side. */
class BlockingAction(private val fragment: CardsOverviewFragment, private val card: Card) : (View, NavController?) -> Unit {
    override fun invoke(view: View, navController: NavController?) {
        fragment.closeWarning()
        fragment.cardsViewModel().toggleCardActivation(card, true, CardUpdateFailureDialog(fragment))
    }
}

/** Sends the card with one payment option switched from its shown state (checked: on, so it turns off). */
private fun CardsOverviewFragment.switchOption(card: Card, change: (CardOptions) -> CardOptions) {
    closeWarning()
    val options = card.cardOptions ?: return
    cardsViewModel().updateCard(card.accountId, card.status, change(options), CardUpdateFailureDialog(this))
}

class ContactlessPaymentAction(private val fragment: CardsOverviewFragment, private val card: Card, private val checked: Boolean) :
    (View, NavController?) -> Unit {
    override fun invoke(view: View, navController: NavController?) =
        fragment.switchOption(card) { it.copy(contactlessPaymentEnabled = !checked) }
}

class OnlinePaymentAction(private val fragment: CardsOverviewFragment, private val card: Card, private val checked: Boolean) :
    (View, NavController?) -> Unit {
    override fun invoke(view: View, navController: NavController?) =
        fragment.switchOption(card) { it.copy(onlinePaymentEnabled = !checked) }
}

class InternationalPaymentAction(private val fragment: CardsOverviewFragment, private val card: Card, private val checked: Boolean) :
    (View, NavController?) -> Unit {
    override fun invoke(view: View, navController: NavController?) =
        fragment.switchOption(card) { it.copy(internationalPaymentEnabled = !checked) }
}

/** The wallet's state of the card: its mobile payment button shows for a card that the wallet holds. */
class CardStateObserver(private val fragment: CardsOverviewFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.view?.findViewById<View>(R.id.btMobilePayment)?.visibility =
            if (value is DigitalCard && value != DigitalCard.InvalidDigitalCard) View.VISIBLE else View.GONE
    }
}
