/*
 * Builds the home screen by binding several activity-scoped view models to a data-bound layout and
 * reacting to their LiveData. In onCreate it forwards enrollment and message updates into the
 * account view model. In onViewCreated it binds state, may redirect to notification authorization,
 * and observes account, error and dialog streams to add a child entry-point fragment, track
 * screens and show a warning dialog guarded by a preference flag. The tab pager is driven by the
 * overview view model: its account list feeds the pager adapter and its selected overview picks
 * the current page.
 */
package fr.melvania.android.ui.home

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import fr.melvania.android.R
import fr.melvania.android.model.UserAccount
import fr.melvania.android.ui.AppActivity
import javax.inject.Inject
import unnamed.AccountOverviewViewModel
import unnamed.AccountViewModel
import unnamed.AccountViewModelFactory
import unnamed.AppFeatureProvider
import unnamed.AppPreferences
import unnamed.AppUtils2
import unnamed.AppViewModel
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.ContentLayoutBinding2
import unnamed.NavigationHelper
import unnamed.NoOpBooleanConsumer
import unnamed.NavigationListener
import unnamed.PushMessagesViewModel
import unnamed.StateBinder
import unnamed.RemoteFeatureFlags
import unnamed.SettingsViewModel2
import unnamed.TabSelectionListener
import unnamed.WarningBottomDialog
import unnamed.addChildFragment
import unnamed.combineLatest
import unnamed.formatEnrollment
import unnamed.setOnSafeClickListener

class Home : BaseBindingFragment3<ContentLayoutBinding2>(R.layout.home, null) {
    /**
     * Each view-model delegate below reads this factory lazily on first access, so injection must
     * finish before any view model is touched.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var assistedFactory: AccountViewModelFactory.Owner
    /**
     * Supplies both the notification "don't ask" preference and the warningShown flag for the
     * solvency dialog.
     */
    @Inject lateinit var appPreferences: AppPreferences
    /**
     * Provides the credit-requests fragment provider for the child entry point and the nullable
     * solvency provider that gates the warning dialog.
     */
    @Inject lateinit var appFeatureProvider: AppFeatureProvider
    /**
     * Remote flags decide whether the alert card shows and whether the solvency dialog may appear.
     */
    @Inject lateinit var firebaseService: RemoteFeatureFlags

    /**
     * Scoped to the activity, so this instance is shared with other fragments hosted by the same
     * activity.
     */
    val homeViewModel: AccountViewModel by activityViewModels { viewModelFactory }
    private val listViewModel: PushMessagesViewModel by activityViewModels { viewModelFactory }
    private val advantageViewModel: AppViewModel by activityViewModels { viewModelFactory }
    val panoramaViewModel: AccountOverviewViewModel by activityViewModels { viewModelFactory }
    private val cardsViewModel: SettingsViewModel2 by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers follow the back stack entry's lifecycle rather than the view's, so they
        // keep updating while this destination stays on the back stack; if there is no current
        // entry, none are attached.
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            advantageViewModel.enrollmentChanged.observe(navBackStackEntry) { homeViewModel.advantageEnabled = it }
            listViewModel.messageBuffer.observe(navBackStackEntry) { homeViewModel.accounts = it }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the fetch repeats each time the screen returns to the
        // foreground.
        homeViewModel.fetchRemoteConfig(NoOpBooleanConsumer.INSTANCE)
    }

    @SuppressLint("WrongConstant")
    @AddTrace(name = "homeCreatedTrace")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Covers all setup in this method until the trace is stopped at its end.
        val trace = FirebasePerformance.startTrace("homeCreatedTrace")
        super.onViewCreated(view, savedInstanceState)

        // Bind the view models to UI
        binding.uiState = homeViewModel
        binding.viewState = cardsViewModel

        binding.alertVisible = firebaseService.isCreditRequestEnabled()
        val navController = findNavController()
        val mgr = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A missing key counts as false, so users who never answered are still eligible for the
        // redirect.
        val notificationPermDontAsk = appPreferences.preferences.getBoolean(appPreferences.context.getString(R.string.pref_notif_perm_dontAsk), false)
        // Checked on every view creation: the user is sent to authorization only if they have not
        // opted out and notifications are currently disabled.
        if(!notificationPermDontAsk &&!mgr.areNotificationsEnabled()) {
            AppUtils2.navigateWithArg(R.id.nav_authorizeNotifications, navController)
        }

        // Prepare homeViewModel for actions
        homeViewModel.finishLiveData.observe(viewLifecycleOwner) { finish ->
            if(finish) {
                // Navigates away first and then closes the activity with its exit transition; a
                // false value does nothing.
                val navigationAction = ActionOnlyNavDirections(R.id.action_finish)
                NavigationHelper.navigate(navController, navigationAction)
                activity?.finishAfterTransition()
            }
        }

        // Add the credit requests entry point child fragment once the user type is known
        homeViewModel.accountLiveData.observe(
            viewLifecycleOwner
        ) { account: UserAccount ->
            val args =
                Bundle()
            // A user with no accounts is treated as a prospect, so an empty list gives true.
            args.putBoolean("arg_is_prospect", account.accounts.isEmpty())
            addChildFragment(
                savedInstanceState,
                appFeatureProvider.creditRequestsFeatureProvider,
                args,
                R.id.msg_fragment,
                "CreditRequestsEntryPoint"
            )

            // Feeds the accounts into the overview view model, whose accountList drives the tab
            // pager below.
            panoramaViewModel.loadAccounts(
                account.accounts
            )
        }

        // Track the panorama screen once the account is loaded without error
        combineLatest(homeViewModel.accountLiveData, homeViewModel.error).observe(viewLifecycleOwner) { (account, error) ->
            if (error == false) {
                // Runs only when error is exactly false, so a null error, meaning not yet known,
                // tracks nothing.
                val accountList = account?.accounts
                // Prospects tracking needs a non-null account with an empty list; a null account
                // or a null list falls through to the regular panorama tracking.
                if (account != null && accountList != null && accountList.isEmpty()) {
                    trackScreen(BottomSheetType.PANORAMAPROSPECTS)
                } else {
                    trackScreen(BottomSheetType.PANORAMA, homeViewModel.trackAdobeData())
                }
            }
        }

        homeViewModel.prospectDialogLiveData.observe(viewLifecycleOwner) { show ->
            if (show) {
                // The flag is set only after the dialog is shown, so if the provider is missing or
                // the remote flag is off it stays false and a later emission can try again.
                if (!appPreferences.warningShown) {
                    val solvencyFeatureProvider = appFeatureProvider.solvencyFeatureProvider
                    if (null != solvencyFeatureProvider) {
                        if (firebaseService.isSolvencyEnabled()) {
                            val params = WarningBottomDialog.WarningDialogParams()
                            params.titleResId = R.string.financial_identification
                            params.setMessageRes(R.string.solvency_call_to_action_message)
                            params.primaryButtonResId = R.string.initiate
                            params.primaryAction = NavigationListener(
                                appFeatureProvider
                            )
                            val dialog = WarningBottomDialog(params)
                            dialog.show(
                                parentFragmentManager,
                                WarningBottomDialog::class.java.simpleName
                            )
                            appPreferences.warningShown = true
                        }
                    }
                }
            }
        }

        // Initialize tabPager
        with(binding.tabPager) pager@{
            // Disable swipe gesture (only taps on tabLayout activate)
            this.viewPager.isUserInputEnabled = false

            // Add required TabSelectionListener
            with(tabLayout) {
                // Remove previous listeners before adding ours
                clearOnTabSelectedListeners()
                // Each tab selection passes its index to the overview view model.
                addOnTabSelectedListener(
                    TabSelectionListener(
                        this@pager
                    ) { index: Int ->
                        panoramaViewModel.onIndexChanged(
                            index
                        )
                    }
                )

                // Load account list
                panoramaViewModel.accountList.observe(viewLifecycleOwner) { accountOverviews ->
                    if (!accountOverviews.isNullOrEmpty()) {
                        // A new adapter is built for each non-empty emission; a null or empty list
                        // leaves the previous adapter and tab visibility unchanged.
                        val childFragmentFactory = AccountListAdapter(this@Home, accountOverviews, AccountWarningDialogAction(this@Home))
                        this@pager.stateAdapter = childFragmentFactory

                        // With a single account the tab strip is hidden, because tabs only matter
                        // when there are at least two pages.
                        visibility = if (this.tabCount < 2) View.GONE else View.VISIBLE
                    }
                }

                // Load selected account
                combineLatest(
                    panoramaViewModel.accountList, panoramaViewModel.selectedOverview
                ).observe(viewLifecycleOwner) { (accounts, selectedOverview) ->
                    if(!accounts.isNullOrEmpty()) {
                        // indexOf gives -1 when the selected overview is null or not in the list.
                        val position = accounts.indexOf(selectedOverview)
                        // Passing false jumps to the page without a scroll animation.
                        binding.tabPager.viewPager.setCurrentItem(position, false)
                        selectedOverview?.let {
                            // Fires whenever either source emits with a non-null selection, so the
                            // same overview can be tracked more than once.
                            panoramaViewModel.trackOverview(it)
                        }
                    }
                }
            }
        }

        binding.alertCard.setOnSafeClickListener {
            val navAction = ActionOnlyNavDirections(R.id.action_alertCard_to_creditProposal)
            NavigationHelper.navigate(navController, navAction)
        }

        // The callback navigates only when the host activity is an AppActivity; with any other
        // activity it does nothing.
        StateBinder.bind(homeViewModel, requireActivity(), viewLifecycleOwner) {
            (requireActivity() as? AppActivity)?.navigateAndFinish()
        }

        trace.stop()
    }

    /**
     * Combines the account view model's pair with the active-advantage entry; the enrolled value
     * is null when the advantage LiveData has not emitted yet.
     */
    override fun trackCSData(): Map<String, String> {
        return mapOf(
            homeViewModel.trackCsData(),
            Pair(
                requireContext().getString(R.string.cs_active_advantage),
                formatEnrollment(requireContext(), advantageViewModel.advantageStatusLiveData.value?.enrolled)
            )
        )
    }

    companion object {
        const val PLACEHOLDER_INT = 0
    }
}
