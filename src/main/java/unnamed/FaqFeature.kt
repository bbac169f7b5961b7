/*
 * A feature module whose every action depends on featureFlags.isFaqEnabled(). When the flag is on,
 * bindPresenter does navigation setup, getFragmentClass returns FaqFragment, and the lifecycle
 * methods only log. When it is off, all of them do nothing and getFragmentClass returns null. The
 * controller and eligibility are always null, and init and showAccountOverview are empty.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

class FaqFeature(val featureFlags: RemoteFeatureFlags) : FeatureModule {
    override fun getController(): LoadingViewModel? = null
    override fun init(application: Application) {}

    override fun <T : HostActivity<*>> bindPresenter(activity: T) {
        if (featureFlags.isFaqEnabled()) {
            Logger2.log("Load FAQ feature navigation workflows...")
            val fragmentManager = activity.navController().k()
            // Setup runs only when this lookup for the id finds nothing, so it is skipped while
            // one is found.
            if (fragmentManager.y(2131427521, true) == null) {
                val faqGraph = androidx.navigation.m(activity, activity.navController().u).b(2131886091)
                fragmentManager.w(faqGraph)
                val baseFragment = faqGraph.p(2131427521)
                if (baseFragment != null) {
                    fragmentManager.u(2131427521, baseFragment)
                }
            }
        }
    }

    override fun showAccountOverview(navController: androidx.navigation.d, overview: AccountOverview?) {}

    /**
     * Callers get null whenever the flag is off, so they must handle a missing fragment.
     */
    override fun getFragmentClass(): Class<out Fragment>? =
        if (featureFlags.isFaqEnabled()) FaqFragment::class.java else null

    override fun getEligibility(): LiveData<Eligibility>? = null

    override fun pause() {
        if (featureFlags.isFaqEnabled()) {
            Logger2.log("Pause FAQ feature...")
        }
    }

    override fun attach(appActivity: AppActivity) {
        if (featureFlags.isFaqEnabled()) {
            Logger2.log("Init FAQ feature...")
        }
    }

    override fun start() {
        if (featureFlags.isFaqEnabled()) {
            Logger2.log("Starting FAQ feature...")
        }
    }

    override fun stop() {
        if (featureFlags.isFaqEnabled()) {
            Logger2.log("Stopping FAQ feature...")
        }
    }
}
