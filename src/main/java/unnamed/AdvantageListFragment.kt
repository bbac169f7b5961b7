/*
 * Shows a filterable list of either cashback or coupon offers, picked by the AdvantageType read
 * from the fragment arguments in onCreate. That type must be set first because it picks the bottom
 * sheet, names the view model's owner and is passed to the view model. onViewCreated then connects
 * the universes stream to the view model's universe selection, to the offer list adapter and to a
 * universe filter row. Clicking an offer navigates to its detail.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.advantage.AdvantageType
import fr.melvania.android.model.advantage.Universe
import fr.melvania.android.model.advantage.UniverseType
import fr.melvania.android.services.advantage.CpayAdvantageService
import javax.inject.Inject

class AdvantageListFragment : BaseBindingFragment3<AdvantageOverviewContentBinding>(R.layout.advantage_offer_list_fragment) {

    @Inject
    lateinit var cpayAdvantageService: CpayAdvantageService

    /**
     * Assigned only when arguments is non-null. Reading it before it is assigned throws
     * UninitializedPropertyAccessException. The cast throws if the stored value is not an
     * AdvantageType.
     */
    lateinit var advantageType: AdvantageType

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    // The view model is stored in an owner keyed by the advantage type.
    val viewModel by viewModels<AdvantageOverviewContentViewModel>(
        ownerProducer = { owner.create(advantageType.name) }
    ) {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            advantageType =
                BundleUtils.getSerializableCompat(it, "advantage_cashback_or_coupon") as AdvantageType
        }
        // CASHBACK picks the cashback list sheet; every other type, UNKNOWN included, picks the
        // coupon list sheet.
        bottomSheetType = when (advantageType) {
            AdvantageType.CASHBACK -> BottomSheetType.ADVANTAGE_CASHBACKS_LIST
            else -> BottomSheetType.ADVANTAGE_COUPON_LIST
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the advantage type to the view model's cashbacksSource before any adapter is
        // created.
        viewModel.cashbacksSource.value = advantageType
        binding.vm = viewModel
        val navController = findNavController()

        // On each universes emission, a stored universesState is selected again, so an earlier
        // choice survives reloads; with no stored state, all universes are selected.
        viewModel.universes.observe(viewLifecycleOwner) { universes ->
            if (viewModel.universesState.value != null) {
                viewModel.selectUniverse(viewModel.universesState.value!!)
            } else {
                viewModel.selectAllUniverse(universes)
            }
        }

        // Both branches navigate to an OfferDetailAction built from the clicked item; only the
        // adapter factory called on the view model differs.
        when (advantageType) {
            AdvantageType.CASHBACK -> {
                binding.list.listAdapter = (
                    viewModel.initCashbacksAdapter(null) {
                        val action =
                            OfferDetailAction(
                                it
                            )
                        navController.safeNavigate(action)
                    }
                )
            }
            else -> {
                binding.list.listAdapter = (
                    viewModel.initCouponAdapter(null) {
                        val action =
                            OfferDetailAction(
                                it
                            )
                        navController.safeNavigate(action)
                    }
                )
            }
        }
        // The filter row observes the same universes stream as the selection observer above, but
        // drops ALL and UNKNOWN entries. For example, a list with types ALL, X and UNKNOWN shows
        // only the X chip.
        binding.list.filterAdapter = (
            UniverseFilterAdapter().apply {
                onClickListener = ItemClickListener { universe: Universe ->
                    viewModel.selectUniverse(universe)
                }
            }.also { universeFilterAdapter ->
                viewModel.universes.observe(viewLifecycleOwner) {
                    universeFilterAdapter.submitItems(it.filter { universe -> universe.type != UniverseType.ALL && universe.type != UniverseType.UNKNOWN })
                }
            }
        )
    }

    /**
     * Declared inner so that each created item receives the enclosing fragment.
     */
    inner class UniverseFilterAdapter : BaseFilterAdapter(true) {
        override fun createItem(item: Any?) = UniverseFilterItem(item as Universe, this@AdvantageListFragment)
    }
}
