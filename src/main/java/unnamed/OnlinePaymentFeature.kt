package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavAction
import androidx.navigation.NavInflater
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

/**
 * The online payments: their block on the loan overview (AccountEligibilityFragment) and their
 * graph, while the remote flag is on.
 */
class OnlinePaymentFeature(private val featureToggle: RemoteFeatureFlags) : FeatureModule {

    override fun init(app: Application) {
    }

    override fun attach(activity: AppActivity) {
    }

    override fun <T : HostActivity<*>> bindPresenter(host: T) {
        if (featureToggle.isOnlinePaymentEnabled()) {
            host.run {
                val graph = navController().graph
                // The online payments' graph joins the host graph once, with the action that opens it from any screen.
                if (graph.findNode(R.id.payments_nested, true) == null) {
                    graph.addDestination(NavInflater(this, navController().navigatorProvider).inflate(R.navigation.navigation_online_payments))
                    graph.putAction(R.id.to_he_1301_pos, NavAction(R.id.payments_nested, null, null))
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
        if (featureToggle.isOnlinePaymentEnabled()) AccountEligibilityFragment::class.java else null

    override fun getController(): LoadingViewModel? = null

    /** Opens the payments of the customer's accounts (the overview's account is not needed). */
    override fun showAccountOverview(navController: androidx.navigation.d, accountOverview: AccountOverview?) {
        AppUtils2.navigateWithArg(R.id.to_he_1301_pos, navController)
    }

    override fun getEligibility(): LiveData<Eligibility>? = null
}
