/*
 * Hosts the login navigation graph behind a launch screen that stays up until the first
 * main-thread message after creation has run. On creation it sends an already logged-in user to an
 * error destination. When started from a notification, back press closes the activity and the
 * notification payload is forwarded through NotificationBroadcaster. Logout and
 * authentication-required callbacks drive the same navigation controller, and logout then finishes
 * the activity.
 */
package fr.melvania.android.ui.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.activity.addCallback as addBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections as NavActionDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import fr.melvania.android.R
import fr.melvania.android.services.NotificationBroadcaster
import javax.inject.Inject
import unnamed.ActivityLoginBinding
import unnamed.AnalyticsService
import unnamed.AuthTokenManager
import unnamed.IntentExtensions
import unnamed.LaunchScreen
import unnamed.NavigationHelper
import unnamed.UpdateCheckActivity
import unnamed.resolveThemeColor

class Login : UpdateCheckActivity<ActivityLoginBinding>(R.layout.activity_login) {

    @Inject
    lateinit var oAuthTokenHandlerService: AuthTokenManager

    @Inject
    lateinit var notificationBroadcaster: NotificationBroadcaster

    /**
     * Read by the launch screen's keep-visible condition and cleared both by the task posted in
     * onCreate and by LoginFlagResetter.
     */
    var isFirstLaunch = true

    /**
     * Resolved on first access, so it must not be read before the layout holding nav_host_fragment
     * exists; the cast throws if the fragment is missing or of another type.
     */
    val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    override val navController get() = navHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Launch screen stays visible while isFirstLaunch is set
        val launchScreen = LaunchScreen(this).impl
        launchScreen.install()
        launchScreen.setKeepVisibleCondition { isFirstLaunch }
        // The posted task runs only after the current main-thread message, including the rest of
        // onCreate, has finished, so the launch screen is kept at least until then.
        Handler(Looper.getMainLooper()).post {
            isFirstLaunch = false
        }
        super.onCreate(savedInstanceState)
        if (AnalyticsService.isLoggedIn()) {
            NavigationHelper.navigateSafely(
                navigationController,
                NavActionDirections(R.id.action_to_fragment_logged_in_error)
            )
            finishAfterTransition()
        }
        navigator.handlePendingTransaction = false
        // Either extra marks a launch from a notification; only then does back press finish the
        // activity instead of going through the normal back stack.
        if (intent.hasExtra("google.message_id") ||
            intent.hasExtra("transaction")) {
            onBackPressedDispatcher.addBackPressedCallback(this) { finish() }
            if (intent.hasExtra("transaction")) {
                // The non-null assertions throw if the parcelable or the origin extra is missing,
                // so a "transaction" intent must carry both.
                val serializable = IntentExtensions.getParcelableCompat(intent, "transaction", Parcelable::class.java)!!
                val notificationOrigin = intent.getStringExtra("NOTIFICATION_ORIGIN")!!
                NotificationBroadcaster.sendTransactionEvent(applicationContext, notificationOrigin, serializable)
            } else {
                // Without a transaction extra, all extras are wrapped as a RemoteMessage and sent
                // with the fixed status-bar origin; nothing is sent when the intent has no extras.
                intent.extras?.let {
                    notificationBroadcaster.sendTransactionNotification(
                        applicationContext,
                        "NOTIFICATION_ORIGIN_STATUS_BAR",
                        RemoteMessage(it)
                    )
                }
            }
        }
        // Colour comes from the current theme's colorPrimaryVariant attribute, so it follows
        // whichever theme the activity runs with.
        window.statusBarColor = resolveThemeColor(R.attr.colorPrimaryVariant, this)
        // Fails early when the token handler was not injected
        oAuthTokenHandlerService
    }

    companion object {
        @JvmField
        val stabilityMarker = 0
    }

    /**
     * Navigates to the logout-success destination first, then lets the activity finish after its
     * transition.
     */
    override fun onLogout() {
        NavigationHelper.navigateSafely(
            navigationController,
            NavActionDirections(R.id.action_to_fragment_logout_successful)
        )
        finishAfterTransition()
    }

    override fun onAuthRequired(send: Boolean) {
        // Single-top keeps a repeated request from stacking a second copy of the send destination
        // when it is already on top.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navigationController.k().l, false, false)
            .build()
        navigationController.o(R.id.sendFragment, null, navOptions, null)
    }
}
