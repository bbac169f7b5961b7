package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

/**
 * The withdrawal modulation (a change of the monthly payment), gated on the remote
 * feature_modif_mensualite flag: with it on, the activity's PaymentModulationViewModel gives the
 * eligibility that the after-sales page reads, its entry point (AccountOverviewFragment4) shows on
 * that page, and its graph, with the global action that the entry point takes, joins the home graph.
 */
class WithdrawalModulationFeature(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val featureToggle: RemoteFeatureFlags
) : FeatureModule {
    private var eligibilityData: LiveData<Eligibility>? = null

    override fun init(app: Application) {}

    override fun attach(activity: AppActivity) {
        if (featureToggle.isMonthlyPaymentChangeEnabled()) {
            AppLogger.debug("Initializing withdrawal modulation feature...")
            eligibilityData = ViewModelProvider(activity, viewModelFactory).get(PaymentModulationViewModel::class.java).eligibilityStatus
        }
    }

    override fun <T : HostActivity<*>> bindPresenter(host: T) {
        if (featureToggle.isMonthlyPaymentChangeEnabled()) {
            val mainGraph = host.navController().k()
            if (mainGraph.y(R.id.withdrawal_modulation_nav, true) == null) {
                val graph = androidx.navigation.m(host, host.navController().u).b(R.navigation.withdrawal_modulation_nav)
                mainGraph.w(graph)
                graph.p(R.id.action_global_withdrawal_modulation)?.let { mainGraph.u(R.id.action_global_withdrawal_modulation, it) }
            }
        }
    }

    override fun getFragmentClass(): Class<out Fragment>? =
        AccountOverviewFragment4::class.java.takeIf { featureToggle.isMonthlyPaymentChangeEnabled() }

    override fun getEligibility(): LiveData<Eligibility>? = eligibilityData

    override fun showAccountOverview(navController: androidx.navigation.d, accountOverview: AccountOverview?) {}

    override fun start() {}

    override fun pause() {}

    override fun stop() {}

    override fun getController(): LoadingViewModel? = null
}
