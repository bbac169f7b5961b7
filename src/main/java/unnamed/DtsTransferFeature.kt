/*
 * Feature module for the DTS transfer flow, gated on the split-switch flag, which every hook
 * re-reads on each call. When the flag is off, each hook does nothing or returns null. When it is
 * on, bindPresenter merges the DTS transfer navigation graph into the activity's graph, the
 * lifecycle hooks log, showAccountOverview navigates to the account overview, and getFragmentClass
 * supplies AccountDetailFragment2. The eligibility and controller hooks return null whatever the
 * flag says.
 */
package unnamed

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

class DtsTransferFeature(
  val featureToggle: RemoteFeatureFlags
) : FeatureModule {
  override fun init(application: Application) {}

  override fun <T : HostActivity<*>> bindPresenter(activity: T) {
    if (featureToggle.isSplitSwitchEnabled()) {
      Logger.log("load navigation DTS Transfer feature...")
      val graph = activity.navController().k()
      // The inflate-and-merge block runs only when y returns null for dtsTransferFragment, and any
      // non-null result leaves graph untouched.
      if (graph.y(R.id.dtsTransferFragment, true) == null) {
        val inflatedGraph = androidx.navigation.m(activity, activity.navController().u).b(
            R.navigation.dts_transfer_graph
        )
        graph.w(inflatedGraph)
        // Each destination is passed to u only when p returns a non-null value for its id; a null
        // from p skips that id without error.
        inflatedGraph.p(R.id.dtsTransferFragment)?.let {
          graph.u(R.id.dtsTransferFragment, it)
        }
        inflatedGraph.p(R.id.dtsTransferProgressFragment)?.let {
          graph.u(R.id.dtsTransferProgressFragment, it)
        }
      }
    }
  }

  override fun attach(appActivity: AppActivity) {
    if (featureToggle.isSplitSwitchEnabled()) {
      Logger.log("Initializing DTS Transfer feature...")
    }
  }

  override fun getEligibility(): LiveData<Eligibility>? = null

  override fun start() {
    if (featureToggle.isSplitSwitchEnabled()) {
      Logger.log("Starting DTS Transfer feature...")
    }
  }

  override fun showAccountOverview(navController: androidx.navigation.d, accountOverview: AccountOverview?) {
    // A null overview is dropped without navigating, even when the flag is on.
    if (featureToggle.isSplitSwitchEnabled() && accountOverview != null) {
      navController.navigateSafely(OverviewNavigationAction(accountOverview))
    }
  }

  override fun pause() {
    if (featureToggle.isSplitSwitchEnabled()) {
      Logger.log("Pause DTS Transfer feature...")
    }
  }

  override fun stop() {
    if (featureToggle.isSplitSwitchEnabled()) {
      Logger.log("Stop DTS Transfer feature...")
    }
  }

  override fun getFragmentClass(): Class<out Fragment>? {
    return if (featureToggle.isSplitSwitchEnabled()) {
      AccountDetailFragment2::class.java
    } else {
      null
    }
  }

  override fun getController(): LoadingViewModel? = null
}
