/*
 * Shows the settings screen of one digital card, read from the fragment arguments in onCreate. The
 * wallet reconnects on each start and after card updates, and every wallet state it then emits
 * reloads the card by its id, so the screen follows the wallet. In onViewCreated the two bound
 * view models feed the layout, and three buttons lead to card validation or an activation dialog,
 * to a default-card choice, and to the card's settings screen. The card must be set in onCreate
 * before onViewCreated reads it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.cards.Card
import javax.inject.Inject

class CardSettingsFragment : BaseBindingFragment<CardSettingsBinding>(
    R.layout.card_settings
) {

    /**
     * ViewModel factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val walletViewModel: WalletViewModel by activityViewModels { viewModelFactory }
    val digitalCardViewModel: DigitalCardViewModel by viewModels { viewModelFactory }

    /** Tracks the card's removal tap. */
    @Inject
    lateinit var trackingService: AnalyticsTracker

    /** The cards model, through which the card options actions send the card's new options. */
    val cardViewModel: CardsViewModel by viewModels { viewModelFactory }

    /**
     * Digital card instance
     */
    lateinit var card: Card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments are null, card stays unset and the first read of it throws; a missing
            // or null value under this key makes the cast fail.
            card = BundleReader.getParcelable(it, "wallet_idigitalcard", Card::class.java) as Card
        }
    }

    /** After a card update, or its failure: the wallet connects again and the card reloads. */
    fun notifyActivity() {
        // Same call as in onStart, so the walletState observer set in onViewCreated reloads the
        // card.
        walletViewModel.connectWallet(requireContext(), null, null)
    }

    override fun onStart() {
        super.onStart()
        walletViewModel.connectWallet(requireContext(), null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.setDigitalCardViewModel(digitalCardViewModel)
        binding!!.setWalletViewModel(walletViewModel)

        val navController = findNavController()

        binding!!.cardsDigitalActivation.setOnSafeClickListener {
            // A null isActivated counts as not activated and leads to the dialog.
            if(digitalCardViewModel.isActivated.value == true) {
                walletViewModel.walletState.bindTo(viewLifecycleOwner, CardValidationClick(this@CardSettingsFragment))
            } else {
                val builder = ActivationDialog.Builder()
                builder.titleRes = R.string.identification_code_card_terminal_title
                builder.setMessage(R.string.identification_code_card_terminal_activation_warning)
                builder.buttonRes = R.string.common_ok
                builder.listener = ActivationDialogListener(navController, this@CardSettingsFragment)
                // Tags the dialog with its activation event before the dialog is built from the
                // builder.
                ActivationDialog.Builder.withEvent(builder, DialogEvent.ACTIVATION_CARD_VALIDATION)
                val activationDialog = ActivationDialog(builder)
                activationDialog.show(parentFragmentManager, ActivationDialog::class.java.simpleName)
            }

        }

        binding!!.cardsDigitalDefault.setOnSafeClickListener {
            // The callback gets the wallet state paired with the latest selected card state, once
            // both have a value.
            walletViewModel.walletState
                .combineLatest(digitalCardViewModel.selectedCardState)
                .bindTo(viewLifecycleOwner, DefaultCardCallback(this@CardSettingsFragment))
        }

        binding!!.cardsSettings.setOnSafeClickListener {
            navController.safeNavigate(CardSettingsFragmentDirections.actionNavigateToCardSettings(card))
        }

        walletViewModel.walletState.observe(viewLifecycleOwner) {
            // A null wallet state throws here; the card is looked up by the id of the card from
            // the arguments.
            digitalCardViewModel.loadCardById(it!!, card.uniqueID(), false)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
