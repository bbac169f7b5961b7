/*
 * Plugs a financial request screen into the host as a feature module, driven by the remote
 * transfer flag. With the flag off it offers no fragment class, and attach, pause, start and stop
 * do nothing; with it on, those hooks only log. bindPresenter does the real work: it inflates the
 * financial request navigation graph and hands it, and the entries it yields for two fragment ids,
 * to the activity's current graph. The eligibility, controller, init and account-overview hooks
 * return null or do nothing whatever the flag says.
 */
package unnamed

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController

import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

class FinancialRequestFeature(val config: RemoteFeatureFlags) : FeatureModule {


    override fun getFragmentClass(): Class<out Fragment>? =
        if (config.isTransferEnabled()) FinancialRequestFragment::class.java else null

    override fun attach(activity: AppActivity) {
        if (config.isTransferEnabled()) {
            Logger.d("Intializing Financial Request feature...")
        }
    }

    override fun getEligibility(): LiveData<Eligibility>? = null

    override fun init(application: Application) {
        //Do nothing
    }

    override fun <T : HostActivity<*>> bindPresenter(activity: T) {
        if (config.isTransferEnabled()) {
            Logger.d("load navigation Financial Request feature...")
            val currentGraph = activity.navController().k()
            val destination = currentGraph.y(R.id.financialRequestFragment, true)
            // Only when this lookup returns null is the graph inflated, so a later bind after a
            // non-null result adds nothing.
            if (destination == null) {
                val inflater = androidx.navigation.NavInflater(activity, activity.navController().u)
                val graph = inflater.inflate(R.navigation.nav_financial_request)
                currentGraph.w(graph)

                // Each id is passed on only if the inflated graph yields a non-null entry for it.
                graph.p(R.id.financialRequestFragment)?.let {
                    currentGraph.u(R.id.financialRequestFragment, it)
                }
                graph.p(R.id.financialRequestValidationFragment)?.let {
                    currentGraph.u(R.id.financialRequestValidationFragment, it)
                }
            }
        }
    }

    override fun showAccountOverview(navController: androidx.navigation.d, data: AccountOverview?) {
        // do nothing
    }

    override fun getController(): LoadingViewModel? = null

    override fun pause() {
        if (config.isTransferEnabled()) {
            Logger.d("Pause Financial Request feature...")
        }
    }

    override fun start() {
        if (config.isTransferEnabled()) {
            Logger.d("Starting Financial Request feature...")
        }
    }

    override fun stop() {
        if (config.isTransferEnabled()) {
            Logger.d("Stop Financial Request feature...")
        }
    }

}
