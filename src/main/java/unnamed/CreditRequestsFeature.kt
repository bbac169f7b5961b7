/*
 * Plugs the credit request feature into the host, with all active behaviour gated by
 * firebaseService.isCreditRequestEnabled(), which is read again on each call rather than cached.
 * The lifecycle hooks only log when the flag is on, bindPresenter merges the credit request
 * navigation graph into the host activity's graph, and getFragmentClass exposes Screen.
 * Eligibility, controller, account overview and init do nothing and return null or Unit.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

/**
 * Feature for credit requests.
 */
class CreditRequestsFeature(
    val firebaseService: RemoteFeatureFlags
) : FeatureModule {

    override fun getEligibility(): LiveData<Eligibility>? = null
    override fun showAccountOverview(navController: androidx.navigation.d, account: AccountOverview?) = Unit

    override fun attach(appActivity: AppActivity) {
        if (firebaseService.isCreditRequestEnabled()) {
            Logger.d("Intializing credit requests feature...")
        }
    }


    override fun <T : HostActivity<*>> bindPresenter(activity: T) {
        if (firebaseService.isCreditRequestEnabled()) {
            Logger.d("load navigation credit requests feature...")
            // The root graph is changed in place, and the merge below is skipped whenever the
            // lookup on rootGraph for the first node id returns non-null.
            val rootGraph = activity.navController().k()
            // Merge the credit request graph into the activity's graph only once
            if (rootGraph.y(2131427523, true) == null) {
                val creditRequestGraph =
                    androidx.navigation.m(activity, activity.navController().u).b(2131886087)
                rootGraph.w(creditRequestGraph)
                // Each of the two node ids is passed to rootGraph.u under the same id only when p
                // finds it in the inflated graph, and a missing node is skipped.
                val firstNode = creditRequestGraph.p(2131427523)
                if (firstNode != null) {
                    rootGraph.u(2131427523, firstNode)
                }
                val secondNode = creditRequestGraph.p(2131427524)
                if (secondNode != null) {
                    rootGraph.u(2131427524, secondNode)
                }
            }
        }
    }

    override fun getFragmentClass(): Class<out Fragment>? {
        // Null when the flag is off, so no fragment class is offered.
        return if (firebaseService.isCreditRequestEnabled()) {
            Screen::class.java
        } else null
    }

    override fun pause() {
        if (firebaseService.isCreditRequestEnabled()) {
            Logger.d("Pause credit requests feature...")
        }
    }

    override fun start() {
        if (firebaseService.isCreditRequestEnabled()) {
            Logger.d("Starting credit requests feature...")
        }
    }

    override fun stop() {
        if (firebaseService.isCreditRequestEnabled()) {
            Logger.d("Stop credit requests feature...")
        }
    }

    override fun getController(): LoadingViewModel? = null

    override fun init(application: Application) = Unit
}
