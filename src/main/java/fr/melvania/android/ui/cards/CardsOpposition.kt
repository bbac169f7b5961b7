/*
 * Shows the card opposition screen. The view model gets the card from the navigation arguments,
 * and a phone-number card logs an analytics action when tapped. A two-page view pager hosts the
 * theft and fraud forms. CardOppositionType drives the pager: its size gives the page count, its
 * ordinals pick each page's fragment, and its textId labels each tab. Each page fragment receives
 * the same card under "arg_card".
 */
package fr.melvania.android.ui.cards

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.CardDetailsViewModel
import unnamed.CardTheftFragment
import unnamed.CardsOppositionArgs
import unnamed.FraudDeclarationFragment
import unnamed.NavControllerClickListener
import unnamed.PhoneNumberBinding
import unnamed.UnknownCardTypeException
import unnamed.disableSwipe
import unnamed.setOnSafeClickListener

class CardsOpposition :
    BaseBindingFragment3<PhoneNumberBinding>(R.layout.cards_opposition, BottomSheetType.CARD_MANAGEMENT_OPPOSITION) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navArgs by navArgs<CardsOppositionArgs>()

    private val viewModel: CardDetailsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        viewModel.setCard(navArgs.card)

        // Assistance area
        val navController = findNavController()
        binding.contentArea.toolbar.setNavigationOnClickListener(NavControllerClickListener(navController, 1))
        binding.phoneNumberCard.setOnSafeClickListener {
            // The click only logs an event with the bottom-sheet category and a
            // share-to-card-number entry; it triggers no other action.
            trackingService.trackAction(
                getString(R.string.analytics_category_bottom_sheet),
                mapOf(getString(R.string.analytics_action_share) to getString(R.string.analytics_position_card_number))
            )
        }

        // Forms tabs area
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        // FragmentStateAdapter(this) scopes the page fragments to this fragment. With two enum
        // constants, getItemCount returns 2.
        val adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int = CardOppositionType.values().size

            // Position 0 gives CardTheftFragment and position 1 gives FraudDeclarationFragment. If
            // a third constant is added without a branch, getItemCount becomes 3 and position 2
            // throws UnknownCardTypeException.
            override fun createFragment(position: Int): Fragment =
                when (position) {
                    CardOppositionType.CARD_THREFT_INDEX.ordinal ->
                        CardTheftFragment().apply {
                            arguments = Bundle().apply { putParcelable("arg_card", navArgs.card) }
                        }
                    CardOppositionType.CARD_FRAUD_INDEX.ordinal ->
                        FraudDeclarationFragment().apply {
                            arguments = Bundle().apply { putParcelable("arg_card", navArgs.card) }
                        }

                    else -> throw UnknownCardTypeException("Unknown renewal card type at index ${position}")
                }
        }

        binding.viewPager.adapter = adapter

        // The tab at position p gets the string of values()[p].textId; for example, position 1
        // shows cards_fragment_opposition_tab_2. The adapter is assigned on the line before this
        // mediator is built.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(CardOppositionType.values()[position].textId)
        }.a()

        binding.viewPager.disableSwipe()
    }

    /**
     * Constant order sets page order, so reordering moves both the fragment and its tab label
     * together, since both are keyed by ordinal.
     */
    enum class CardOppositionType(
        @StringRes val textId: Int
    ) {
        CARD_THREFT_INDEX(R.string.cards_fragment_opposition_tab_1),
        CARD_FRAUD_INDEX(R.string.cards_fragment_opposition_tab_2)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
