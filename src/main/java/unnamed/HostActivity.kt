package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import fr.melvania.android.R
import fr.melvania.android.services.NotificationBroadcaster
import fr.melvania.android.services.transaction.TransactionReceiver
import fr.melvania.android.ui.maintenance.Maintenance
import javax.inject.Inject

/**
 * An activity whose layout holds a navigation host: it is injected before it is created, binds
 * its layout, and shows the transactions that are broadcast to it while it is running.
 */
abstract class HostActivity<out T : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appFeatureProvider: FeatureProviders

    /** The remote feature flags; "feature_maintenance" sends every screen to maintenance. */
    @Inject
    lateinit var firebaseService: RemoteFeatureFlags

    private lateinit var binding: @UnsafeVariance T

    /** Shows the transactions that NotificationBroadcaster sends while this activity runs. */
    lateinit var navigator: TransactionReceiver

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = BindingUtils2.bindActivity(this, layoutId)
        binding.lifecycleOwner = this
        firebaseService.fetchRemoteConfig(MaintenanceFlagHandler(this))
        navigator = TransactionReceiver(navController(), appFeatureProvider)
        registerReceiver(navigator, IntentFilter(NotificationBroadcaster.TRANSACTION_EVENT_ID), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        unregisterReceiver(navigator)
        super.onDestroy()
    }

    fun binding(): T = binding

    /** The app's stored settings. */
    val appPreferences: AppSettings by lazy { AppSettings(this) }

    fun appSettings(): AppSettings = appPreferences

    open fun navHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    open val navController: NavHostFragment
        get() = navHostFragment()

    fun navController(): NavController = navController.navController

    val navigationController: NavController
        get() = navController()

    fun navigationController(): NavController = navController()

    /** Opens the maintenance screen, which ends the whole task when closed. */
    fun showMaintenanceScreen() {
        startActivity(Intent(this, Maintenance::class.java))
    }

    /** Called when the session ends at the user's request. */
    open fun onLogout() {}

    /** Called when the server asks for the user to authenticate again. */
    open fun onAuthRequired(send: Boolean) {}

    open fun navigateToSessionEnd() {}

    open fun handleSurvey(showSurvey: Boolean) {}

    /** What the host's dialog holds while it waits on the user; DismissClickListener clears it. */
    class State {
        @JvmField
        var pending: Any? = null
    }

    val state = State()

    /** False once the user has dismissed the host's dialog (DismissClickListener). */
    var active = true
}
