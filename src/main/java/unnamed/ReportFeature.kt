package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavInflater
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity
import fr.melvania.android.ui.ReportEntryPoint

/**
 * The monthly-payment report: its entry point's card on the revolving credit's page and its graph,
 * while the remote flag is on.
 */
class ReportFeature(private val featureToggle: RemoteFeatureFlags) : FeatureModule {

    override fun init(app: Application) {
    }

    override fun attach(activity: AppActivity) {
    }

    override fun <T : HostActivity<*>> bindPresenter(host: T) {
        if (featureToggle.isReportEnabled()) {
            host.run {
                val graph = navController().graph
                // The report's graph joins the host graph once.
                if (graph.findNode(R.id.navigation_report, true) == null) {
                    graph.addDestination(NavInflater(this, navController().navigatorProvider).inflate(R.navigation.navigation_report))
                }
            }
        }
    }

    override fun start() {
    }

    override fun pause() {
    }

    override fun stop() {
    }

    override fun getFragmentClass(): Class<out Fragment>? =
        if (featureToggle.isReportEnabled()) ReportEntryPoint::class.java else null

    override fun getController(): LoadingViewModel? = null

    override fun showAccountOverview(navController: androidx.navigation.d, accountOverview: AccountOverview?) {
    }

    override fun getEligibility(): LiveData<Eligibility>? = null
}
