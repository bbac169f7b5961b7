/*
 * Onboarding carousel built on a horizontal RecyclerView of OnboardingAdapter pages, with a pager
 * indicator and a snap helper. The snap helper reports idle scroll positions to the
 * activity-scoped SplashViewModel. Next scrolls one page past the last fully visible page, and
 * Skip jumps to the last page; both also push the new index to the view model. Start navigates
 * through the NavController. The injected factory must be set before viewModel is first read.
 */
package fr.melvania.android.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import fr.melvania.android.R
import fr.melvania.android.ui.components.SnapOnScrollListener
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.OnboardingAdapter
import unnamed.RecyclerUtils
import unnamed.SplashViewModel
import unnamed.ViewDataBindingBase
import unnamed.setOnSafeClickListener

class HomeOnboarding : BaseBindingFragment3<ViewDataBindingBase>(R.layout.home_onboarding) {

    // region VIEW MODEL

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first access and shared with the host activity, so other fragments of
     * that activity see the same state.
     */
    private val viewModel: SplashViewModel by activityViewModels { viewModelFactory }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.setViewModel(viewModel)

        val navController = findNavController()
        // Kept in a local so the Next handler can query the visible positions.
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            // Always reports horizontal scrolling as possible, whatever the superclass would
            // decide.
            override fun canScrollHorizontally(): Boolean {
                return true
            }
        }

        val onboardingAdapter = OnboardingAdapter()
        viewModel.selectedPosition.i(onboardingAdapter.itemCount)
        val recycler = binding!!.homeOnboardingRecycler.apply {
            adapter = onboardingAdapter
            this.layoutManager = layoutManager
            setHasFixedSize(true)
        }
        RecyclerUtils.attachPagerIndicator(recycler, binding!!.homeOnboardingPagerIndicator)
        RecyclerUtils.attachSnapHelperWithListener(
            recycler,
            x(),
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            viewModel,
        )

        binding!!.btHomeOnboardingNext.setOnSafeClickListener {
            // If page 1 is fully visible, newPos is 2. When no page is fully visible, the lookup
            // returns -1, so newPos becomes 0.
            val newPos = (layoutManager.findLastCompletelyVisibleItemPosition()) + 1

            binding!!.homeOnboardingRecycler.apply {
                smoothScrollToPosition(newPos)
                // Updates the index at once rather than waiting for the snap listener's idle
                // notification.
                viewModel.onIndexChanged(newPos)
            }
        }
        binding!!.btHomeOnboardingSkip.setOnSafeClickListener {
            // Does nothing when no adapter is set. With 4 pages, lastIndex is 3.
            val count = binding!!.homeOnboardingRecycler.adapter?.itemCount ?: return@setOnSafeClickListener
            val lastIndex = count - 1
            binding!!.homeOnboardingRecycler.apply {
                smoothScrollToPosition(lastIndex)
                viewModel.onIndexChanged(lastIndex)
            }
        }
        binding!!.btAuthOnboardingStart.setOnSafeClickListener { navController.r() }
    }
}
