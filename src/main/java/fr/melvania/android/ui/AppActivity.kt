/*
 * Hosts the signed-in navigation shell: a bottom bar bound to the nav controller, with its menu
 * items shown or hidden from view-model live data, and app features attached on create, started on
 * resume and paused on pause. A back press falls through to the nav controller unless the activity
 * was opened from a view link; otherwise it needs a second press within two seconds to exit. The
 * companion's launch stores an optional one-shot result callback and clears finishOnRestart, so
 * returning from the launched activity keeps the session. Any other restart navigates to session
 * start and finishes.
 */
package fr.melvania.android.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as m5
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import fr.melvania.android.R
import fr.melvania.android.model.advantage.AdvantageStatus
import java.lang.ref.WeakReference
import java.time.Instant
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AccountViewModelFactory
import unnamed.AnalyticsService
import unnamed.AppContextWrapper
import unnamed.AppViewModel
import unnamed.BottomNavigationListener
import unnamed.ChildFragmentAttachListener
import unnamed.CurvedNavBinding
import unnamed.DestinationChangeListener
import unnamed.FormEventListener
import unnamed.HostActivity
import unnamed.Last4Formatter
import unnamed.ZalbetiaInitCallback
import unnamed.NavViewDestinationListener
import unnamed.NavigationHelper
import unnamed.SurveyFormCallback

class AppActivity : HostActivity<CurvedNavBinding>(R.layout.nav_activity) {

    /**
     * Created in onCreate and read by the companion's launch, so launch must not be called before
     * onCreate has run.
     */
    private lateinit var registerForActivityResult: ActivityResultLauncher<Intent>

    /**
     * Null until the first back press that reaches the exit logic, so that press always shows the
     * toast.
     */
    private var lastBackPressTime: Instant? = null

    private var destinationListenerAdded = false

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    @JvmField
    var reviewManager: com.google.android.play.core.review.b? = null

    override fun attachBaseContext(newBase: Context?) {
        // The French locale is set both as the JVM default and on the new configuration; a null
        // base is passed to super as null.
        val updateBase = newBase?.let {
            val configuration = it.resources.configuration
            val locale = Locale.FRANCE
            Locale.setDefault(locale)
            configuration.setLocale(locale)
            AppContextWrapper(it.createConfigurationContext(configuration))
        }

        super.attachBaseContext(updateBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsService.loggedIn = true

        val navView = binding().navView
        val navController = navController()

        navView.setOnItemSelectedListener(BottomNavigationListener(navController))

        val weakNavView = WeakReference(navView)
        // The listener reaches the bar through a WeakReference, so the controller holding the
        // listener does not keep the view strongly reachable.
        navController.b(NavViewDestinationListener(weakNavView, navController))

        lifecycleScope.launch {
            // The block reruns on every resume; the listener is added only the first time.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!destinationListenerAdded) {
                    destinationListenerAdded = true
                    navController().b(DestinationChangeListener(this@AppActivity))
                }
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            // For a VIEW intent carrying data, the check below never asks the nav controller, so
            // back goes straight to the double-press exit logic.
            val isFromLink = intent.action == Intent.ACTION_VIEW && intent.data != null

            // when the navigation could go back by itself, we skip our custom logic
            if (!isFromLink && navController().r()) {
                return@addCallback
            }

            // Example: a press at t=0 stores the time; a press at t=1.5 s finds 0+2 after 1.5 and
            // finishes; a press at t=3 s instead shows the toast.
            if (lastBackPressTime?.plusSeconds(2)?.isAfter(Instant.now()) == true) {
                finishAndRemoveTask()
            } else {
                Toast.makeText(baseContext, getString(R.string.backpress_exit), Toast.LENGTH_SHORT).show()
            }

            // Updated after the toast too, so each press restarts the two-second window.
            lastBackPressTime = Instant.now()
        }

        navHostFragment().childFragmentManager.addFragmentOnAttachListener(
            ChildFragmentAttachListener(this)
        )

        registerForActivityResult = registerForActivityResult(m5()) { result ->
            // The fixed callback runs first, then the holder's one-shot callback, cleared after.
            resultCallback(result)
            resultCallbackHolder.callback?.invoke(result)
            resultCallbackHolder.callback = null
        }

        // Runs on every create, using the key from the app settings.
        ZalbetiaDigital.init(application, appSettings().zalbetiaKey, ZalbetiaInitCallback())

        viewModelLazy.value.advantageStatus.observe(this) { status: AdvantageStatus ->
            binding().navView.menu.findItem(R.id.advantage_nav).isVisible = status.enrolled
        }

        viewModelLazy.value.e360Visible.observe(this) { isVisible ->
            binding().navView.menu.findItem(R.id.e360_nav).isVisible = isVisible!!
        }

        viewModelLazy.value.premiumVisible.observe(this) { isVisible ->
            binding().navView.menu.findItem(R.id.premium_nav).isVisible = isVisible!!
        }

        // Features are attached and given this activity as presenter once per create, then started
        // in onResume and paused in onPause.
        appFeatureProvider.appFeatures.values.forEach {
            it.attach(this)
            it.bindPresenter(this)
        }
    }

    override fun onDestroy() {
        // The flag is cleared before super.onDestroy runs, and the account cache is cleared after
        // it.
        appSettings().zalbetiaEnabled = false
        super.onDestroy()

        owner.cache.clear()
    }

    override fun onPause() {
        appFeatureProvider.appFeatures.values.forEach {
            it.pause()
        }

        super.onPause()
    }

    /**
     * Defaults to true, so a restart ends the session; only launch sets it to false, and
     * resultCallback sets it back to true.
     */
    var finishOnRestart: Boolean = true

    /** The bottom navigation, above which the error snackbar shows (ActivityErrors). */
    val snackbarAnchor: android.view.View?
        get() = binding().navView

    /** Set once this device's biometric registration completes. */
    @JvmField
    var biometricDeviceRegistered = false

    override fun onRestart() {
        super.onRestart()

        // Example: the app is backgrounded and reopened with the flag true, so the user is logged
        // out of analytics, sent to session start and this activity finishes.
        if (finishOnRestart) {
            AnalyticsService.loggedIn = false
            NavigationHelper.navigate(navController(), ActionOnlyNavDirections(R.id.session_start))
            finishAfterTransition()
        }
    }

    override fun onResume() {
        super.onResume()

        appFeatureProvider.appFeatures.values.forEach {
            it.start()
        }
    }

    //
    // Session end navigation
    //

    override fun navigateToSessionEnd() {
        AnalyticsService.loggedIn = false
        NavigationHelper.navigate(navController(), ActionOnlyNavDirections(R.id.session_end))
        finishAfterTransition()
    }

    /**
     * Same steps as navigateToSessionEnd but to session start, used when no survey is shown.
     */
    fun navigateAndFinish() {
        AnalyticsService.loggedIn = false
        NavigationHelper.navigate(navController(), ActionOnlyNavDirections(R.id.session_start))
        finishAfterTransition()
    }

    //
    // Survey handling
    //

    override fun handleSurvey(showSurvey: Boolean) {
        val config = appSettings()
        // The preference key is itself a string resource, read through the settings' context.
        val key = config.context.getString(R.string.pref_last_survey_date)
        val dateStr = config.preferences.getString(key, null)
        dateStr?.let {
            val lastSurveyDate = Last4Formatter.parseDate(it)
            // A stored date that fails to parse or lies in the future skips the survey; with no
            // stored date, showSurvey alone decides.
            val isSurveyTooRecent = lastSurveyDate == null || lastSurveyDate.isAfter(LocalDate.now())
            if (isSurveyTooRecent) {
                navigateAndFinish()
                return
            }
        }

        if (showSurvey) {
            // The form opens and a listener is registered for its events; navigation is then left
            // to those callbacks.
            ZalbetiaDigital.showForm(appSettings().zalbetiaFormId, SurveyFormCallback(this))
            ZalbetiaDigital.setFormListener(FormEventListener(this))
        } else {
            navigateAndFinish()
        }
    }

    //
    // Activity result handling
    //

    class ResultCallbackHolder(
        var callback: ((ActivityResult) -> Unit)? = null
    )

    /**
     * One holder per activity, so a later launch with a callback replaces any earlier one still
     * pending.
     */
    val resultCallbackHolder: ResultCallbackHolder = ResultCallbackHolder()

    /**
     * Restores the default after any result, so the next restart ends the session again.
     */
    val resultCallback: (ActivityResult) -> Unit = {
        finishOnRestart = true
    }

    //
    // ViewModels, widget and layout
    //

    private val navViewLazy: NavigationBarView by lazy {
        binding().navView
    }

    /**
     * Resolved on first use, which needs the injected factory to be set by then.
     */
    private val viewModelLazy: Lazy<AppViewModel> = viewModels { factory }

    private val navHostLazy: NavHostFragment by lazy {
        // The cast throws if the container holds no fragment or holds another type.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    //
    // Extension calls
    //

    override fun navHostFragment(): NavHostFragment {
        return navHostLazy
    }

    companion object {
        /** A zero that some callers read. */
        const val DEFAULT_ZERO = 0

        /**
         * Example: launch(a, i, cb) sets a's callback to cb, sets finishOnRestart to false and
         * starts i; on return, resultCallback sets the flag to true and cb runs once.
         */
        fun launch(
            activity: AppActivity,
            intent: Intent,
            callback: ((ActivityResult) -> Unit)? = null,
            keepOnRestart: Boolean = true
        ) {
            // A null callback leaves any earlier, not yet used callback in place.
            callback?.let { activity.resultCallbackHolder.callback = it }

            val launcher = activity.registerForActivityResult

            // the activity is not finished when it restarts after the launched one
            if (keepOnRestart) {
                // With keepOnRestart false, the flag keeps its current value, so returning may end
                // the session.
                activity.finishOnRestart = false
            }

            launcher.launch(intent)
        }
    }
}
