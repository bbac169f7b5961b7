/*
 * Plugs the expenses spreading feature into the app behind a remote flag. The lifecycle hooks,
 * bindPresenter and getFragmentClass check the flag on each call, so a change takes effect at the
 * next call. When the flag is on, bindPresenter merges the feature's navigation graph into the
 * activity's graph, getFragmentClass exposes its fragment, and attach, start, pause and stop only
 * log. init, getController, showAccountOverview and getEligibility contribute nothing whatever the
 * flag says.
 */
package unnamed

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavInflater

import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

class ExpensesSpreadingFeature(private val featureToggle: RemoteFeatureFlags) : FeatureModule {

    override fun init(application: Application) {
    }

    override fun attach(appActivity: AppActivity) {
        if (featureToggle.isExpensesSpreadingEnabled()) {
            Logger2.debug("Intializing Expenses Spreading feature...")
        }
    }

    /**
     * Requires the activity's NavController to already have a graph, because nodes are added to
     * that graph in place.
     */
    override fun <T : HostActivity<*>> bindPresenter(activity: T) {
        if (featureToggle.isExpensesSpreadingEnabled()) {
            Logger2.debug("load navigation Expenses Spreading feature...")
            activity.run {
                val controller = navController().graph

                // Add the feature's graph and its entry destinations to the host graph only once
                if (controller.findNode(
                        R.id.ce_mobile_presentation_flow,
                        true
                    ) == null
                ) {
                    // Inflates with the activity as context and the host controller's navigator
                    // provider, so the sub-graph's destinations use the host's navigators.
                    val navHostFragment = NavInflater(
                        this,
                        navController().navigatorProvider
                    )
                    val subGraph0 = navHostFragment.inflate(
                        R.navigation.navigation_ce_mobile_presentation_flow
                    )
                    controller.addDestination(subGraph0)

                    // Each of these steps registers one step destination directly under its own
                    // id; a destination missing from the sub-graph is skipped by the safe call.
                    subGraph0.findNode(R.id.ce_mobile_presentation_step1_form)?.let {
                        controller.put(R.id.ce_mobile_presentation_step1_form, it)
                    }

                    subGraph0.findNode(R.id.ce_mobile_presentation_step2_form)?.let {
                        controller.put(R.id.ce_mobile_presentation_step2_form, it)
                    }

                    subGraph0.findNode(R.id.ce_mobile_presentation_confirmation)?.let {
                        controller.put(R.id.ce_mobile_presentation_confirmation, it)
                    }
                }
            }
        }
    }

    override fun start() {
        if (featureToggle.isExpensesSpreadingEnabled()) {
            Logger2.debug("Starting Expenses Spreading feature...")
        }
    }

    override fun pause() {
        if (featureToggle.isExpensesSpreadingEnabled()) {
            Logger2.debug("Pause Expenses Spreading feature...")
        }
    }

    override fun stop() {
        if (featureToggle.isExpensesSpreadingEnabled()) {
            Logger2.debug("Stop Expenses Spreading feature...")
        }
    }

    /**
     * Hosts ExpensesSpreadingFragment only while the flag is on; otherwise it returns null.
     */
    override fun getFragmentClass(): Class<out Fragment>? {
        return if (featureToggle.isExpensesSpreadingEnabled())
            ExpensesSpreadingFragment::class.java
        else null
    }

    override fun getController(): LoadingViewModel? {
        return null
    }

    override fun showAccountOverview(
        navController: androidx.navigation.d,
        overview: AccountOverview?
    ) {
    }

    override fun getEligibility(): LiveData<Eligibility>? = null
}
