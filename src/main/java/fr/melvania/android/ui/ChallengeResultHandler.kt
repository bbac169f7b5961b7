/*
 * Reacts to the card activation result that comes back from the strong authentication screen. A
 * Success result starts polling the challenge status for the response's authProcessId, observed on
 * the main thread. Any other value, including null, navigates to the bill promise array
 * destination. The polling subscription is tracked twice: the view model's task container gets it
 * on subscribe, and its disposable container gets the final Disposable once subscribe returns.
 */
package fr.melvania.android.ui

import fr.melvania.android.R
import fr.melvania.android.model.StrongAuthChallengeResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.AppUtils2
import unnamed.ChallengeRepeatHandler
import unnamed.ChallengeStatusFailureHandler
import unnamed.ChallengeStatusSuccessHandler
import unnamed.ChallengeStopCondition
import unnamed.Logger

class ChallengeResultHandler(
    private val screen: PinByAppSplashScreen,
    private val challengeResponse: StrongAuthChallengeResponse
) : (CardActivationResult?) -> Unit {
    override fun invoke(activationResult: CardActivationResult?) {
        Logger.d("Monext card activation callback result $activationResult")

        with(screen) {
            when (activationResult) {
                CardActivationResult.Success -> {
                    checkStrongAuthenticationStatus(challengeResponse)
                }
                else -> {
                    AppUtils2.navigateWithArg(R.id.bill_promise_array_fragment, navController)
                }
            }
        }
    }

    private fun PinByAppSplashScreen.checkStrongAuthenticationStatus(challengeResponse: StrongAuthChallengeResponse) {
        viewModel.run {
            val statusSubscription: Disposable = challengeService.challengeStatus(challengeResponse.authProcessId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    task.add(it)
                    initializing()
                }
                .doOnComplete { finished() }
                // Re-subscribes to the status request until the stop condition matches
                .repeatWhen(ChallengeRepeatHandler())
                .takeUntil(ChallengeStopCondition())
                .subscribe(
                    ChallengeStatusSuccessHandler(this)::invoke,
                    ChallengeStatusFailureHandler(this)::invoke
                )
            // This Disposable covers the whole repeated chain, so disposing it stops further
            // polling.
            disposable.add(statusSubscription)
        }
    }
}
