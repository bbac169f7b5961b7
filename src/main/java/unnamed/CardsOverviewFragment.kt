/*
 * Shows the settings screen for one card. The card comes from the fragment arguments and is kept
 * up to date from the activity-wide card selection. onCreate must read the card before
 * onCreateView, which puts it into the wallet child fragment's bundle. onViewCreated then filters
 * the selection down to this card and feeds each new copy to the settings view model, the
 * card-state observer and the action button. Each settings toggle opens a warning dialog whose
 * primary action makes the change, except re-checking the first toggle, which applies it directly.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardActivationStatus
import javax.inject.Inject

class CardsOverviewFragment : InjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var appFeatureProvider: FeatureProviders
    @Inject
    lateinit var trackingService: AnalyticsTracker
    /**
     * Null until onCreate reads the argument, and stays null if the argument is missing; every
     * click handler below then does nothing. Each matching selection update replaces it.
     */
    private var card: Card? = null
    private lateinit var binding: SettingsBinding3
    private val cardViewModel: CardsViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment, while the other two view models are scoped to the activity and
     * shared with other screens.
     */
    private val settingsViewModel: CardDetailsViewModel by viewModels { viewModelFactory }
    private val userViewModel: SettingsViewModel2 by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            card = BundleReader.getParcelable(args, "arg_account", Card::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = SettingsBinding3.inflate(inflater, container, false).apply {
            // Ties the binding's LiveData expressions to the view lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        addChildFragment(
            savedInstanceState,
            appFeatureProvider.walletFeatureProvider,
            Bundle().apply {
                putParcelable("wallet_idigitalcard", card)
            },
            R.id.wallet_idigital_container,
            "WalletCardFragment"
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        binding.dataModel = cardViewModel
        binding.eventHandler = settingsViewModel
        // The page shows the card that it was opened with until the selection gives a newer copy of it.
        card?.let { settingsViewModel.setCard(it) }

        // Runs on each profile emission and passes the latest auth status and current card in a
        // fresh bundle to the pin-by-app child.
        userViewModel.profileLiveData.observe(viewLifecycleOwner) {
            addChildFragment(
                savedInstanceState,
                appFeatureProvider.pinByAppFeatureProvider,
                Bundle().apply {
                    putParcelable("arg_account", card)
                    putSerializable("pin_by_app_auth_status", it.authStatus)
                },
                R.id.auth_pin_by_app_container,
                "PinByAppEntryPoint"
            )
        }

        val flow = MediatorTransformations.distinctUntilChanged(cardViewModel.selectedCardState)
        // Only forward updates of the card this screen was opened for
        val liveData = MediatorLiveData<Card?>().apply {
            addSource(flow) {
                // A selection for a different card is dropped, so switching the selection
                // elsewhere never repaints this screen with another card.
                if (it != null && it.uniqueID() == card?.uniqueID()) {
                    value = it
                }
            }
        }

        // Holds the card-state LiveData from the previous update, so its observer can be removed
        // before a new one is attached. Without this, each update would stack another
        // CardStateObserver.
        var cardState: LiveData<*>? = null
        liveData.observe(viewLifecycleOwner) {
            // The mediator only ever sets non-null values, so this assertion holds for every
            // emission.
            card = it!!

            // Each update with UNKNOWN status records another error screen view, not just the
            // first one.
            if (card!!.status == CardActivationStatus.UNKNOWN) {
                trackingService.trackScreenView(TrackingPage.CARD_MANAGEMENT_ERROR)
            }

            settingsViewModel.setCard(card!!)

            val nfcCardStateController =
                appFeatureProvider.walletFeatureProvider?.getController() as? CardEventListener
            cardState?.removeObservers(viewLifecycleOwner)
            val cardStateLiveData = nfcCardStateController?.getCardState(requireContext(), card!!)
            cardStateLiveData?.observe(
                viewLifecycleOwner, CardStateObserver(this)
            )
            cardState = cardStateLiveData

            // The listener is rebuilt on every update so that it captures the newest card
            // instance.
            binding.actionButton.setOnSafeClickListener(
                CardActionClickListener(nfcCardStateController, navController, card!!)
            )
        }

        binding.warningCard.setOnSafeClickListener {
            // Opens the NFC settings with an empty completion callback.
            requireContext().openNfcSettings(
                requireContext(), trackingService
            ) {}
        }

        // The card is read at click time, so navigation uses the latest copy. The same handler
        // serves both the alert card and the fifth setting.
        val openOppositionFragment = { _: View ->
            card?.let { NavigationHelper.navigate(navController, OppositionAction(it)) }
            Unit
        }
        binding.alertCard.setOnSafeClickListener(openOppositionFragment)
        binding.settingCard5.setOnSafeClickListener(openOppositionFragment)

        // The checked state is read when the click arrives. Unchecking asks for confirmation
        // before blocking; checking calls toggleCardActivation at once and passes a failure dialog
        // handler.
        binding.settingCard1.setOnSafeClickListener {
            card?.let { card ->
                val checked = (it as Checkable).isChecked
                if (!checked) {
                    WarningBottomDialog.WarningDialogParams().apply {
                        titleResId = R.string.cards_warning_blocking_card_title
                        setMessageRes(R.string.cards_warning_blocking_card_description)
                        primaryButtonResId = R.string.cards_cta_yes_block
                        setScreen(TrackingPage.CARD_MANAGEMENT_TEMPORARLY_BLOCKING)
                        primaryAction = BlockingAction(this@CardsOverviewFragment, card)
                        // The dialog goes to the parent fragment manager under the dialog's simple
                        // class name; the other toggles follow this same pattern.
                        WarningBottomDialog(this)
                            .show(parentFragmentManager, WarningBottomDialog::class.java.simpleName)
                    }
                } else {
                    cardViewModel.toggleCardActivation(
                        card, false, CardUpdateFailureDialog(this@CardsOverviewFragment)
                    )
                }
            }
        }

        binding.settingCard2.setOnSafeClickListener {
            card?.let { card ->
                val checked = (it as Checkable).isChecked
                WarningBottomDialog.WarningDialogParams().apply {
                    // Title, message and button resources all switch on the checked state, and
                    // only the checked state adds an info message.
                    titleResId = if (checked) 2132082948 else 2132082945
                    setMessageRes(if (checked) 2132082946 else 2132082944)
                    primaryButtonResId = if (checked) 2132083768 else 2132083739
                    infoMessageResId = if (checked) 2132082947 else null
                    primaryAction = ContactlessPaymentAction(this@CardsOverviewFragment, card, checked)
                    WarningBottomDialog(this)
                        .show(parentFragmentManager, WarningBottomDialog::class.java.simpleName)
                }
            }
        }

        binding.settingCard3.setOnSafeClickListener {
            card?.let { card ->
                val checked = (it as Checkable).isChecked
                WarningBottomDialog.WarningDialogParams().apply {
                    // Same pattern as the previous toggle, but no info message in either state.
                    titleResId = if (checked) 2132082959 else 2132082957
                    setMessageRes(if (checked) 2132082958 else 2132082956)
                    primaryButtonResId = if (checked) 2132083768 else 2132083739
                    primaryAction = OnlinePaymentAction(this@CardsOverviewFragment, card, checked)
                    WarningBottomDialog(this)
                        .show(parentFragmentManager, WarningBottomDialog::class.java.simpleName)
                }
            }
        }

        binding.settingCard4.setOnSafeClickListener {
            card?.let { card ->
                val checked = (it as Checkable).isChecked
                WarningBottomDialog.WarningDialogParams().apply {
                    titleResId = if (checked) 2132082953 else 2132082951
                    setMessageRes(if (checked) 2132082952 else 2132082950)
                    primaryButtonResId = if (checked) 2132083768 else 2132083739
                    // Unlike the other toggles, the info message appears in both states.
                    infoMessageResId = 2132082954
                    primaryAction = InternationalPaymentAction(this@CardsOverviewFragment, card, checked)
                    WarningBottomDialog(this)
                        .show(parentFragmentManager, WarningBottomDialog::class.java.simpleName)
                }
            }
        }
    }


}
