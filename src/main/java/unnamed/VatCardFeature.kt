/*
 * Plugs an update-VAT-card feature into the app behind a remote flag. When the flag is on, attach
 * gets a loading controller and bindPresenter merges the feature's nested navigation graph into
 * the activity's graph once. Init gets a controller regardless, and getController hides it while
 * the flag is off. The other hooks only log, and only when the flag is on.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavInflater
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

class VatCardFeature(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val featureToggle: RemoteFeatureFlags
) : FeatureModule {

    private var viewModel: LoadingController? = null

    override fun getFragmentClass(): Class<out Fragment>? = if (featureToggle.isUpdateVatCardEnabled()) {
        UpdateVatCardFragment::class.java
    } else null

    override fun getEligibility(): LiveData<Eligibility>? = null

    override fun attach(appActivity: AppActivity) {
        if (featureToggle.isUpdateVatCardEnabled()) {
            BaseLogger.d("Init Update VAT Card feature...")
            // The controller is scoped to the activity, so repeated attaches from the same
            // activity get the same instance.
            viewModel = ViewModelProvider(appActivity, viewModelFactory)[LoadingController::class.java]
        }
    }

    override fun <T : HostActivity<*>> bindPresenter(activity: T) {
        if (featureToggle.isUpdateVatCardEnabled()) {
            BaseLogger.d("Load Update VAT Card feature navigation workflows...")
            val navGraph = activity.navController().graph
            val currentGraph = navGraph.findNode(R.id.nav_update_vat_card, true)
            // Checking for the graph first keeps repeated binds from adding the nested graph
            // twice.
            if (currentGraph == null) {
                val nestedGraph = NavInflater(activity, activity.navController().navigatorProvider)
                    .inflate(R.navigation.nav_update_vat_card)

                navGraph.addDestination(nestedGraph)

                // Copying the nested graph's global action onto the outer graph lets that action
                // id be used from the outer graph; a missing action is skipped.
                nestedGraph.getAction(R.id.action_global_nav_update_vat_card)?.run {
                    navGraph.putAction(R.id.action_global_nav_update_vat_card, this)
                }
            }
        }
    }

    override fun init(application: Application) {
        // Unlike attach, this runs whatever the flag says and scopes the controller to a newly
        // created store owner.
        viewModel = ViewModelProvider(FeatureStoreOwner(), viewModelFactory).get(LoadingController::class.java.kotlin)
    }

    override fun showAccountOverview(navController: androidx.navigation.d, overview: AccountOverview?) {
        // Do nothing
    }

    /**
     * A controller set by init or attach stays hidden while the flag is off.
     */
    override fun getController(): LoadingViewModel? = if (featureToggle.isUpdateVatCardEnabled()) viewModel else null

    override fun pause() {
        if (featureToggle.isUpdateVatCardEnabled()) BaseLogger.d("Pause Update VAT Card feature...")
    }

    override fun start() {
        if (featureToggle.isUpdateVatCardEnabled()) BaseLogger.d("Starting Update VAT Card feature...")
    }

    override fun stop() {
        if (featureToggle.isUpdateVatCardEnabled()) BaseLogger.d("Stopping Update VAT Card feature...")
    }
}
