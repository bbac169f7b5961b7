/*
 * Second step of the financing request: a two-page pager where the user picks either a monthly
 * payment or a duration for the account from the navigation arguments. Both pages share this
 * fragment's view model, which loads monthly limits when the view is created. Each page change
 * sends a screen tracking event with the entered amount and hides the keyboard. A tab listener
 * toggles whether the tab titles can take focus. onCancel validates the monthly amount before
 * going to step three, while the toolbar's navigation button goes through setUpViews.
 */
package fr.melvania.android.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import javax.inject.Inject
import unnamed.AmountTabFragment
import unnamed.AppUtils2 as AppUtils
import unnamed.BaseBindingFragment2 as BaseBindingFragment
import unnamed.FinancialDurationFragment
import unnamed.FinancialRequestStep3Direction
import unnamed.FinancialRequestValidationArgs as Step2Args
import unnamed.Step2FragmentFactory
import unnamed.TabbedPagerBinding2 as TabbedPagerBinding
import unnamed.TrackingScreen
import unnamed.TrackingVariables
import unnamed.navigate

class FinancialRequestStep2 : BaseBindingFragment<TabbedPagerBinding>(R.layout.financial_request) {

    /**
     * The child fragment manager uses this factory to re-create the pager pages, whose
     * constructors take arguments.
     */
    @Inject
    lateinit var fragmentFactory: Step2FragmentFactory
    private val accountArgs: Step2Args by navArgs()

    override fun onCancel() {
        accountOverview?.let { account ->
            viewModel?.run {
                if (validateMonthlyAmount(monthlyAmount)) {
                    navigate(findNavController(), FinancialRequestStep3Direction(account))
                }
            }
        }
    }

    override fun setUpViews() {
        AppUtils.navigateWithArg(R.id.main_navigation, findNavController())
    }

    override fun getToolbar(): Toolbar = binding.placeholder.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, which restores saved child fragments, so the
        // factory has to be in place before that re-creation.
        childFragmentManager.fragmentFactory = fragmentFactory
        accountOverview = accountArgs.account
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        getToolbar().setNavigationOnClickListener { setUpViews() }
        viewModel?.run {
            loadMonthlyLimits()
            amount?.let {
                TrackingVariables.put(requireContext().getString(R.string.ANA_LOAN_REQUEST_AMOUNT_INPUT), it)
            }

            val adapter = object : FragmentStateAdapter(this@FinancialRequestStep2) {
                override fun getItemCount(): Int {
                    // Page 0 is the monthly payment tab and page 1 is the duration tab, matching
                    // the labels the mediator sets below.
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    return if (position == 1) {
                        FinancialDurationFragment(trackingService, this@run)
                    } else {
                        AmountTabFragment(this@run)
                    }
                }

            }
            binding.viewPager.adapter = adapter

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    var trackingMap: Map<String, String> = emptyMap()
                    // FragmentStateAdapter tags each page as "f" plus its item id, which here is
                    // the position, so page 0 is found as "f0". Any other result, including no
                    // fragment under that tag yet, takes the duration branch.
                    if (childFragmentManager.findFragmentByTag("f$position") is AmountTabFragment) {
                        amount?.let { trackingMap = mapOf(getString(R.string.ANA_LOAN_REQUEST_AMOUNT_INPUT) to it) }
                        trackScreen(TrackingScreen.FUNDINGSELECTMONTHLY, trackingMap)
                    } else {
                        amount?.let { trackingMap = mapOf(getString(R.string.ANA_LOAN_REQUEST_AMOUNT_INPUT) to it) }
                        trackScreen(TrackingScreen.FUNDINGSELECTDURATION, trackingMap)
                    }

                    // The keyboard is hidden on every page switch, so input opened on one page
                    // does not stay over the other.
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }

            })
        }

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.monthlyPayment)
                }
                else -> {
                    tab.text = getString(R.string.duration)
                }
            }
        }

        // attach is called after the pager's adapter is set, which TabLayoutMediator requires.
        mediator.attach()
    }

    /**
     * A tab's title becomes focusable again when the tab is reselected and non-focusable when it
     * is unselected. Selecting a tab changes nothing.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.apply { focusTabText(this, 1) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            focusTabText(tab, 0)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
        }

        companion object {
            /**
             * focusability is 0 or 1. It is written both as the boolean and as View's int
             * focusable value, where 0 means not focusable and 1 means focusable. The change is
             * posted so it runs after the tab view's pending work, and it applies to the first
             * TextView child only.
             */
            fun focusTabText(tab: TabLayout.Tab, focusability: Int) {
                tab.view.children.firstOrNull { it is TextView }
                        ?.let { it as TextView }
                        ?.let {
                            it.post {
                                it.isFocusable = focusability == 1
                                it.focusable = focusability
                            }
                        }
            }

        }

    }
}
