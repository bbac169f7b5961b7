/*
 * Shows the activity-scoped cards of CardsViewModel in two synced views, a RecyclerView list and a
 * pager, both refilled from the same cards LiveData. Each emission replaces the contents of both
 * adapters, then the list scrolls to the pager's current page. Changes to selectedCard move the
 * pager to that card's index. The pager takes no swipes, so its page changes only through
 * selectedCard.
 */
package fr.melvania.android.ui.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.x
import fr.melvania.android.R
import fr.melvania.android.ui.components.SnapOnScrollListener
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.CardListAdapter
import unnamed.CardsOverviewArgs
import unnamed.CardsOverviewBinding
import unnamed.CardsPagerAdapter
import unnamed.CardsViewModel
import unnamed.OverviewHost
import unnamed.attach
import unnamed.basePagerAdapterCard
import unnamed.configurePager
import unnamed.distinctValues
import unnamed.navigate
import unnamed.observeChanges

class CardsOverview : BaseBindingFragment3<CardsOverviewBinding>(R.layout.cards_overview, BottomSheetType.CARD_MANAGEMENT) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read lazily on first access, so viewModelFactory must be injected before
     * onViewCreated touches cardsViewModel; activity scope shares one instance with sibling
     * fragments of the same activity.
     */
    val cardsViewModel: CardsViewModel by activityViewModels { viewModelFactory }

    private val args: CardsOverviewArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(cardsViewModel)

        val listAdapter = CardListAdapter()
        val pagerAdapter = CardsPagerAdapter(this)
        pagerAdapter.cards = emptyList()
        // Clearing and then appending keeps the same backingCards collection while replacing
        // everything in it; notifyDataSetChanged then rebinds every row.
        cardsViewModel.cards.observe(viewLifecycleOwner) { cards ->
            listAdapter.backingCards.clear()
            listAdapter.backingCards += cards
            listAdapter.notifyDataSetChanged()

            pagerAdapter.cards = cards
            pagerAdapter.notifyDataSetChanged()
        }

        binding.recyclerView.also {
            it.adapter = listAdapter
            it.setHasFixedSize(true)
            it.basePagerAdapterCard(binding.pagerIndicator)
            it.basePagerAdapterCard(x(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, cardsViewModel)
            // With no cards itemCount is 0 and the scroll is skipped.
            cardsViewModel.cards.observeChanges(viewLifecycleOwner) { _ ->
                if (pagerAdapter.itemCount > 0) {
                    it.scrollToPosition(binding.viewPager.currentItem)
                }
            }
        }

        binding.viewPager.also {
            it.adapter = pagerAdapter
            it.isUserInputEnabled = false
            it.offscreenPageLimit = 5
            it.configurePager()
        }

        cardsViewModel.selectedCard.distinctValues().observe(viewLifecycleOwner) { card ->
            binding.viewPager.post {
                // post defers the jump until after work already queued on the pager; indexOf
                // yields -1 when the selected card is not in the current list.
                binding.viewPager.currentItem = pagerAdapter.cards.indexOf(card)
            }
        }

        cardsViewModel.attach(requireContext(), viewLifecycleOwner) {
            navigate(R.id.action_cardsOverview_to_cardCenterOverview, OverviewHost.from(this))
        }
    }
}
