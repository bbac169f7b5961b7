/*
 * Connects the cash transfer feature to a host activity, and most hooks do work only while the
 * cash switch remote flag is on. attach and init both put a CashTransferViewModel into the shared
 * viewModel field. Only attach also keeps that view model's eligibilityResult, so getEligibility
 * returns null until attach has run with the flag on. bindPresenter adds the feature's navigation
 * graph to the host's main graph.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity
import fr.melvania.android.ui.CashTransferEntryPoint

class CashTransferFeature(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val featureToggle: RemoteFeatureFlags
) : FeatureModule {
    private var viewModel: CashTransferViewModel? = null
    private var eligibilityData: LiveData<Eligibility>? = null

    override fun attach(appActivity: AppActivity) {
        if (featureToggle.isCashSwitchEnabled()) {
            AppLogger.debug("Intializing cash transfer feature...")
            // The view model is scoped to the activity, so repeated attach calls on the same
            // activity get the same instance back from the provider.
            val viewModel = ViewModelProvider(appActivity, viewModelFactory).get(CashTransferViewModel::class)
            this.viewModel = viewModel
            this.eligibilityData = viewModel.eligibilityResult
        }
    }

    override fun getFragmentClass(): Class<out Fragment>? = CashTransferEntryPoint::class.java.takeIf {
        featureToggle.isCashSwitchEnabled()
    }

    override fun <T : HostActivity<*>> bindPresenter(activity: T) {
        if (featureToggle.isCashSwitchEnabled()) {
            AppLogger.debug("load navigation cash transfer feature...")
            val mainGraph = activity.navController().k()
            // Nothing more is done unless this call on the main graph returns null.
            if (mainGraph.y(2131428078, true) == null) {
                val graph = androidx.navigation.m(
                    activity,
                    activity.navController().u
                ).b(R.navigation.cash_transfer_nav)
                mainGraph.w(graph)
                graph.p(2131427505)?.let {
                    mainGraph.u(2131427505, it)
                }
            }
        }
    }

    override fun getEligibility(): LiveData<Eligibility>? = eligibilityData

    override fun pause() {
        if (featureToggle.isCashSwitchEnabled()) {
            AppLogger.debug("Pause cash transfer feature...")
        }
    }

    override fun showAccountOverview(navController: androidx.navigation.d, account: AccountOverview?) {

    }

    override fun start() {
        if (featureToggle.isCashSwitchEnabled()) {
            AppLogger.debug("Starting cash transfer feature...")
        }
    }

    override fun stop() {
        if (featureToggle.isCashSwitchEnabled()) {
            AppLogger.debug("Stop cash transfer feature...")
        }
    }

    override fun init(application: Application) {
        val viewModelStore = ViewModelStore()
        // A fresh ViewModelStore keeps this instance separate from the activity-scoped one, and
        // the field holds whichever of init or a flag-on attach ran last.
        this.viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(CashTransferViewModel::class)
    }

    /**
     * Returns null while the flag is off, even after init has set a view model.
     */
    override fun getController(): LoadingViewModel? = viewModel.takeIf { featureToggle.isCashSwitchEnabled() }
}
