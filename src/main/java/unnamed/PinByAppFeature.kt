/*
 * Runs the Pin By App module behind the isPinByAppEnabled toggle. pause, start and stop only log
 * while it is on, and getFragmentClass and getController return null while it is off. The
 * PinCodeViewModel comes from init, in a private ViewModelStore, or from attach, scoped to the
 * AppActivity; attach, when enabled, replaces what init made. bindPresenter merges the pin
 * navigation graph into the activity's graph.
 */
package unnamed

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.d
import androidx.navigation.m

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

/**
 * An implementation of the [FeatureModule] interface wrapping the logic of the Pin By App module
 * into a dedicated single class
 */
class PinByAppFeature(
    val viewModelFactory: ViewModelProvider.Factory,
    val featureToggles: RemoteFeatureFlags
) : FeatureModule {

    /**
     * Unset until init or attach runs; getController checks isInitialized before reading it.
     */
    lateinit var pinByAppViewModel: PinCodeViewModel

    override fun pause() {
        if (featureToggles.isPinByAppEnabled()) {
            Logger.d("Pause PinByApp feature...")
        }
    }

    override fun start() {
        if (featureToggles.isPinByAppEnabled()) {
            Logger.d("Starting PinByApp feature...")
        }
    }

    /**
     * Does nothing for this module.
     */
    override fun showAccountOverview(
        navController: d,
        accountOverview: AccountOverview?
    ) {
    }

    override fun stop() {
        if (featureToggles.isPinByAppEnabled()) {
            Logger.d("Stopping PinByApp feature...")
        }
    }

    override fun getEligibility(): LiveData<Eligibility>? = null

    // Only available once the view model has been created by init or attach
    override fun getController(): LoadingViewModel? =
        if (featureToggles.isPinByAppEnabled() && this::pinByAppViewModel.isInitialized)
            pinByAppViewModel else null

    override fun getFragmentClass(): Class<out Fragment>? =
        if (featureToggles.isPinByAppEnabled())
            PinByAppReminderFragment::class.java else null

    override fun init(application: Application) {
        // A fresh ViewModelStore ties this instance to no owner, so no activity shares it, and it
        // is created whether or not the toggle is on.
        pinByAppViewModel = ViewModelProvider(ViewModelStore(), viewModelFactory).get(PinCodeViewModel::class.java)
    }

    override fun <T : HostActivity<*>> bindPresenter(activity: T) {
        if (featureToggles.isPinByAppEnabled()) {
            Logger.d("Load PinByApp feature navigation workflows...")

            val n = activity.navController().k()

            // The pin graph is added once, while the home graph does not hold it yet.
            if (n.y(R.id.navigation_pin_by_app, true) == null) {
                val pinByAppGraph = m(activity, activity.navController().u).b(R.navigation.pin_by_app_nav)
                n.w(pinByAppGraph)
                // If the new graph holds no navigation_pin_by_app node, the u call is skipped.
                pinByAppGraph.p(R.id.navigation_pin_by_app)?.let {
                    n.u(R.id.navigation_pin_by_app, it)
                }
            }
        }
    }

    override fun attach(appActivity: AppActivity) {
        if (featureToggles.isPinByAppEnabled()) {
            Logger.d("Init pinByApp feature...")
            this.pinByAppViewModel = ViewModelProvider(appActivity, viewModelFactory)
                .get(PinCodeViewModel::class.java)
        }
    }
}
