package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

/**
 * The solvency form, which the home's warning dialog offers to a customer with no account. Every
 * hook is gated on the remote solvency flag; the feature has no block of its own.
 */
class SolvencyFeature(val config: RemoteFeatureFlags) : FeatureModule {

    override fun init(app: Application) {}

    override fun start() {}

    override fun pause() {}

    override fun stop() {}

    /** Opens the solvency form; no account is needed. */
    override fun showAccountOverview(navController: androidx.navigation.d, accountOverview: AccountOverview?) {
        if (config.isSolvencyEnabled()) {
            navController.navigate(R.id.solvencyGraph)
        }
    }

    override fun getFragmentClass(): Class<out Fragment>? = null

    override fun attach(activity: AppActivity) {}

    /** Merges the solvency graph into the activity's graph once. */
    override fun <T : HostActivity<*>> bindPresenter(host: T) {
        if (config.isSolvencyEnabled()) {
            val currentGraph = host.navController().k()
            if (currentGraph.y(R.id.solvencyGraph, true) == null) {
                currentGraph.addDestination(androidx.navigation.NavInflater(host).inflate(R.navigation.nav_solvency))
            }
        }
    }

    override fun getEligibility(): LiveData<Eligibility>? = null

    override fun getController(): LoadingViewModel? = null
}
