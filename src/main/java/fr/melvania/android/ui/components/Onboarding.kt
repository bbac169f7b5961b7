/*
 * Base fragment for onboarding flows. Subclasses supply an adapter of steps and a view model, and
 * onViewCreated wires them into a horizontal paging list with an indicator, a snap helper and
 * continue and skip buttons. The paging setup runs only when pageChangeListener is non-null, so
 * both it and adapter must be set before the view is created. The view model hears of each page
 * change, either from settled swipes through the snap helper or directly from the buttons.
 */
package fr.melvania.android.ui.components

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import fr.melvania.android.R
import fr.melvania.android.model.OnboardingStep
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.OnboardingPagerAdapter
import unnamed.OnboardingBinding
import unnamed.OnboardingViewModel
import unnamed.RecyclerUtils
import unnamed.setOnSafeClickListener

abstract class Onboarding<T : OnboardingStep>(
    screen: BottomSheetType? = null,
) : BaseBindingFragment3<OnboardingBinding>(
    layoutId = R.layout.onboarding,
    screen = screen,
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var pageChangeListener: OnboardingViewModel? = null
    var adapter: OnboardingPagerAdapter<T>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = pageChangeListener
        val navController = findNavController()
        binding.toolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }
        val context = context
        // Auto-measure lets the horizontal list wrap its height to the content of the pages.
        val layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun isAutoMeasureEnabled(): Boolean {
                return true
            }
        }
        pageChangeListener?.let { listener ->
            binding.recyclerView.let {
                it.adapter = adapter
                it.layoutManager = layoutManager
                it.setHasFixedSize(true)
            }
            binding.indicator.run {
                RecyclerUtils.attachPagerIndicator(
                    binding.recyclerView,
                    this,
                )
            }
            RecyclerUtils.attachSnapHelperWithListener(
                binding.recyclerView,
                x(),
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                listener,
            )
        }
        binding.buttonContinue.setOnSafeClickListener {
            // Targets the page after the last fully visible one: from page 2 it goes to 3. When no
            // page is fully visible the call returns -1, so the jump goes to page 0.
            val position = layoutManager.findLastCompletelyVisibleItemPosition().inc()
            binding.recyclerView.scrollToPosition(position)
            // scrollToPosition jumps without a swipe, so the view model is notified directly here.
            pageChangeListener?.onPageChanged(position)
        }
        binding.buttonSkip.setOnSafeClickListener {
            binding.recyclerView.adapter?.itemCount?.run {
                // Jumps to the last page, for example position 4 when there are 5 steps.
                val position = binding.recyclerView.adapter?.itemCount!! - 1
                binding.recyclerView.scrollToPosition(position)
                pageChangeListener?.onPageChanged(position)
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
