/*
 * Contract for a pluggable feature module. The host initialises it with the Application, drives it
 * through start, pause and stop, and attaches it to an activity. The host also asks it for a
 * fragment class, eligibility data and a controller.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

interface FeatureModule {

  fun init(app: Application)

  fun start()

  fun pause()

  fun stop()

  /**
   * Show Account Overview for a specific account
   */
  fun showAccountOverview(navController: androidx.navigation.d, accountOverview: AccountOverview?)

  /**
   * Returns the fragment class for this module
   */
  fun getFragmentClass(): Class<out Fragment>?

  fun attach(activity: AppActivity)

  fun <T : HostActivity<*>> bindPresenter(host: T)


  /**
   * The return is nullable, so callers must handle a module that gives no eligibility stream.
   */
  fun getEligibility(): LiveData<Eligibility>?

  fun getController(): LoadingViewModel?
}
