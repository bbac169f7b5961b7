/*
 * Shows the advantage home screen, binding an activity-scoped totals view model and a
 * fragment-scoped offers view model to the layout. It wires the toolbar menu, cards, buttons and
 * the two offer lists to navigation actions, and drives one dialog from the loading and error
 * sources of both view models. All setup runs in onViewCreated after the superclass call, and its
 * observers are tied to the view lifecycle.
 */
package fr.melvania.android.ui.advantage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.advantage.AdvantageType
import javax.inject.Inject
import unnamed.AdvantageHomeContentViewModel
import unnamed.AdvantageHomeToOfferAction
import unnamed.AdvantageHomeToOverviewAction
import unnamed.AdvantageOverviewContentViewModel
import unnamed.AdvantageVisibilityHandler
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.FragmentMenuItemClickListener
import unnamed.HomeAdvantageBinding
import unnamed.SimpleNavDirections
import unnamed.createDialog
import unnamed.mergeSources
import unnamed.navigateSafely
import unnamed.setAccessibilityInfo
import unnamed.setOnSafeClickListener

class AdvantageHome : BaseBindingFragment3<HomeAdvantageBinding>(R.layout.home_advantage, BottomSheetType.ADVANTAGE_HOME) {

    /**
     * Must be injected before either view model delegate below is first read, which happens in
     * onViewCreated; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * and outlives this fragment; the factory lambda is only used when the view model is first
     * created.
     */
    private val homeViewModel: AdvantageHomeContentViewModel by activityViewModels { factory }

    /**
     * Scoped to this fragment, so a new fragment instance gets a new view model; it supplies the
     * universes list and both offer adapters.
     */
    private val offersViewModel: AdvantageOverviewContentViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setTotalViewModel(homeViewModel)
        binding.setLoadingViewModel(offersViewModel)
        binding.toolbar.toolbar.run {
            inflateMenu(R.menu.menu_advantages)
            menu.findItem(R.id.mainAction).isVisible = true
            setOnMenuItemClickListener(FragmentMenuItemClickListener(this@AdvantageHome))
        }
        // Each emitted list is handed back to the same view model; observing with
        // viewLifecycleOwner drops the observer when the view is destroyed, so it is not
        // registered twice when the view is recreated.
        offersViewModel.universes.observe(viewLifecycleOwner) { list ->
            offersViewModel.onUniversesLoaded(list)
        }
        // Looked up once and captured by every click handler below; findNavController throws if
        // this fragment is not inside a navigation host.
        val navController = findNavController()

        // The card and the manage button lead to the same destination.
        binding.cardCashbackAdvantage.setOnSafeClickListener {
            navController.navigateSafely(SimpleNavDirections(R.id.action_signUpCashbackSource))
        }
        binding.btCashbackAdvantageManage.setOnSafeClickListener {
            navController.navigateSafely(SimpleNavDirections(R.id.action_signUpCashbackSource))
        }
        binding.btAdvantageCashbackShowMore.setOnSafeClickListener {
            navController.navigateSafely(AdvantageHomeToOverviewAction(AdvantageType.CASHBACK))
        }
        binding.cashbackList.run {
            // The adapter reports the id of a tapped offer, which becomes the argument of the
            // offer action; the coupon list below does the same.
            adapter = offersViewModel.initCashbacksAdapter(3) { offerId ->
                navController.navigateSafely(AdvantageHomeToOfferAction(offerId))
            }
        }

        binding.txtAdvantageCashbackTitle.setOnSafeClickListener {
            navController.navigateSafely(SimpleNavDirections(R.id.action_generic_coupons))
        }
        binding.btAdvantageCouponShowMore.setOnSafeClickListener {
            navController.navigateSafely(AdvantageHomeToOverviewAction(AdvantageType.GENERIC_COUPON))
        }
        binding.couponList.run {
            adapter = offersViewModel.initCouponAdapter(3) { offerId ->
                navController.navigateSafely(AdvantageHomeToOfferAction(offerId))
            }
        }

        binding.txtAdvantageCouponTitle.setOnSafeClickListener {
            navController.navigateSafely(SimpleNavDirections(R.id.action_brands))
        }
        binding.txtAdvantageCashbackTitle.setAccessibilityInfo(getString(R.string.advantage_cashbacks_talkback), false)
        binding.txtAdvantageCouponTitle.setAccessibilityInfo(getString(R.string.advantage_coupons_talkback), false)

        // Blocking dialog while either view model loads; errors lead to the failure screen
        val context = requireContext()
        val onError: () -> Unit = {
            navController.navigateSafely(SimpleNavDirections(R.id.advantageUnsubcriptionFailure))
        }
        val dialog = context.createDialog()
        // Both loading flags and both error sources feed one merged source, so a single handler
        // reacts to a change in any of the four.
        val loadingState = mergeSources(
            homeViewModel.isLoading,
            homeViewModel.error,
            offersViewModel.isLoading,
            offersViewModel.error
        )
        // Tied to the view lifecycle, so the dialog and the error callback only react while the
        // view exists.
        loadingState.observe(viewLifecycleOwner, Observer(AdvantageVisibilityHandler(dialog, onError)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
