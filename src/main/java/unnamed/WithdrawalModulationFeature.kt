package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import fr.melvania.android.ui.AppActivity

/**
 * The withdrawal modulation (a change of the monthly payment), gated on the remote
 * feature_modif_mensualite flag: with it on, the activity's PaymentModulationViewModel gives the
 * eligibility that the after-sales page reads. The first commit holds no entry point fragment for it.
 */
class WithdrawalModulationFeature(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val featureToggle: RemoteFeatureFlags
) : FeatureModule {
    private var eligibilityData: LiveData<Eligibility>? = null

    override fun init(app: Application) {}

    override fun attach(activity: AppActivity) {
        if (featureToggle.isMonthlyPaymentChangeEnabled()) {
            AppLogger.debug("Initializing withdrawal modulation feature...")
            eligibilityData = ViewModelProvider(activity, viewModelFactory).get(PaymentModulationViewModel::class.java).eligibilityStatus
        }
    }

    override fun <T : HostActivity<*>> bindPresenter(host: T) {}

    override fun getFragmentClass(): Class<out Fragment>? = null

    override fun getEligibility(): LiveData<Eligibility>? = eligibilityData

    override fun showAccountOverview(navController: androidx.navigation.d, accountOverview: AccountOverview?) {}

    override fun start() {}

    override fun pause() {}

    override fun stop() {}

    override fun getController(): LoadingViewModel? = null
}
