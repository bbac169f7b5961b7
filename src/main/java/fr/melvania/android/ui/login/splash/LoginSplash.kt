/*
 * Routes the app after login and handles the launch intent, showing only an empty placeholder
 * view. onCreate observes the LOGIN_SUCCESSFUL flag that the login screen writes into this entry's
 * SavedStateHandle: false closes the task, and true sets loginSucceeded on the shared view model.
 * It then stops early if the activity is not a Login, if AnalyticsService.isTaskRoot is true, or
 * if the maintenance remote-config flag is on. Otherwise a push or transaction intent finishes the
 * activity once resultViewModel reports a result, and any other intent is checked for a dynamic
 * link. onViewCreated reacts to the view model's flag by loading terms or navigating on.
 */
package fr.melvania.android.ui.login.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

import fr.melvania.android.R
import fr.melvania.android.services.auth.OAuthService
import fr.melvania.android.ui.login.Login

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import unnamed.AnalyticsService
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.AuthTokenManager
import unnamed.CsTracker
import unnamed.DocumentViewModel2
import unnamed.InjectableFragment
import unnamed.LoadingFinishedAction2
import unnamed.LoadingStateSubscriber
import unnamed.Logger2
import unnamed.LoginSplashCompleteListener
import unnamed.MastercardTransactionHandler
import unnamed.MiscHelpers

class LoginSplash : InjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var oAuthService: OAuthService

    @Inject
    lateinit var dynamicLinkService: AuthTokenManager

    @Inject
    lateinit var preferenceStore: AppPreferences

    @Inject
    lateinit var trackingService: AnalyticsTracker

    private val loginViewModel by activityViewModels<DocumentViewModel2> { viewModelFactory }
    /**
     * Scoped to the activity, so its error and successFull LiveData are shared with other
     * fragments of the same activity.
     */
    private val resultViewModel by activityViewModels<MastercardTransactionHandler> { this.viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController()
        val backStackEntry = navController.getBackStackEntry(R.id.loginSplash)

        // The back-stack entry is the lifecycle owner, so the latest value is delivered once this
        // destination is started again after the login screen navigates up; values written while
        // it is stopped reach the observer only as the latest one.
        backStackEntry.savedStateHandle.getLiveData<Boolean>("LOGIN_SUCCESSFUL").observe(backStackEntry) { loginSuccess ->
            if (loginSuccess.not()) {
                // A false value, including the one the login screen writes on opening if it closes
                // without success, ends the whole task instead of showing this screen again.
                requireActivity().finishAndRemoveTask()
            } else {
                Logger2.debug("User login successful")
                loginViewModel.loginSucceeded.value = true
            }
        }

        // The observer above stays registered even with another host, but the intent handling
        // below needs the Login activity.
        val activity = requireActivity() as? Login ?: return

        if (AnalyticsService.isTaskRoot) {
            return
        }

        // When the maintenance boolean is true, onCreate stops here and no intent or link handling
        // starts.
        activity.firebaseService.takeIf { rs -> rs.remoteConfig.getBoolean("feature_maintenance") }?.also { state ->
            return
        }
        // Because also returns the intent, the elvis branch runs only when neither extra is
        // present or there is no intent; otherwise the activity finishes as soon as either
        // LiveData emits.
        activity.intent?.takeIf { x -> x.hasExtra("google.message_id") || x.hasExtra("transaction") }?.also {
            resultViewModel.error.observe(this) { activity.finish() }
            resultViewModel.successFull.observe(this) { activity.finish() }
        } ?: activity.let {
            // Reads a dynamic link from the launch intent. Its utm_campaign parameter becomes
            // lastScreenName and, when present, the hit_source label. LoginSplashCompleteListener
            // is given this fragment and the nav controller.
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(activity.intent)
                .addOnSuccessListener(activity) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                    trackingService.lastScreenName = pendingDynamicLinkData?.link?.getQueryParameter("utm_campaign")
                    val link = trackingService.lastScreenName
                    link?.let { CsTracker.setLabel(requireContext().getString(R.string.hit_source), it) }
                }
                .addOnFailureListener(MiscHelpers())
                .addOnCompleteListener(LoginSplashCompleteListener(this, navController))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No layout is inflated; an empty FrameLayout is enough for this screen.
        return FrameLayout(container?.context ?: requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Acts only when flag is true. With no pending document, terms are fetched while the
        // loading state is shown, and the subscription is added to the view model's disposable
        // set. When a document is pending, the also chain yields null and navigateNext runs
        // instead.
        loginViewModel.flag.observe(viewLifecycleOwner) { result ->
            takeIf { result }?.also {
                loginViewModel
                    .takeIf { vm -> !vm.hasPendingDocument(null) }
                    ?.also { vm ->
                        vm.personalService
                            .terms(false, null)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(LoadingStateSubscriber(vm)::invoke)
                            .doOnComplete(LoadingFinishedAction2(vm, 1))
                            .subscribe({ terms -> vm.handleTermList(terms, this) }, vm::onAuthError)
                            .also(vm.disposable::add)
                    }
                    ?: loginViewModel.navigateNext(this)
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
