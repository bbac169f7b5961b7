package fr.melvania.android.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.StrongAuthChallengeStatus
import fr.melvania.android.model.StrongAuthRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.InjectableFragment
import unnamed.Logger
import unnamed.PinByAppSplashScreenArgs
import unnamed.StrongAuthViewModel
import javax.inject.Inject

/**
 * The pin-by-app workflow's first screen: opens the strong-authentication challenge, sends the user
 * to its page, and once the challenge is validated shows the card's PIN.
 */
class PinByAppSplashScreen : InjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: StrongAuthViewModel by viewModels { viewModelFactory }

    private val args by navArgs<PinByAppSplashScreenArgs>()

    val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entry = navController.currentBackStackEntry!!
        viewModel.state.observe(this) {
            when (it.status) {
                StrongAuthChallengeStatus.VALIDATED -> navController.navigate(
                    R.id.action_pinByAppSplashScreen_to_pinByAppFragment,
                    Bundle().apply { putString("partialJavelNumber", args.partialJavelNumber) }
                )
                StrongAuthChallengeStatus.UNKNOWN -> navController.navigate(R.id.bill_promise_array_fragment)
                else -> Unit
            }
        }
        viewModel.disposable.add(
            viewModel.challengeService.strongAuthChallenge(StrongAuthRequestBody(CALLBACK_URL, NATURE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StrongAuthResponseHandler(this, entry)) {
                    Logger.error(it, "Strong authentication challenge failed")
                    navController.navigate(R.id.pinByAppFailure)
                }
        )
    }

    /** Hands the challenge page's result on to its handler. */
    class SplashObserverWrapper(private val handler: (CardActivationResult?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) = handler(value as? CardActivationResult)
    }

    companion object {
        /** Where the challenge's page sends the browser back to the app. */
        const val CALLBACK_URL = "com.example.app://pinbyappcallback"
        const val NATURE = "PIN_BY_APP"
    }
}
