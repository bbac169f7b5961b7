/*
 * Handles the strong authentication challenge response by opening the challenge screen for a
 * result. It navigates only when both redirectUrl and authProcessId are non-blank, passing them as
 * StrongAuthArgs under the STRONG_AUTH_CHALLENGE_RESULT key; otherwise it only logs. The result is
 * observed for the given back stack entry's lifecycle. The splash observer wrapper routes it to a
 * ChallengeResultHandler that holds the same response.
 */
package fr.melvania.android.ui

import androidx.navigation.NavBackStackEntry
import fr.melvania.android.model.StrongAuthChallengeResponse
import unnamed.Logger
import unnamed.NavigationHelper
import org.apache.commons.lang3.StringUtils
import unnamed.StrongAuthArgs

class StrongAuthResponseHandler(
    private val screen: PinByAppSplashScreen,
    private val lifecycleOwner: NavBackStackEntry
) : (StrongAuthChallengeResponse) -> Unit {
    override fun invoke(challengeResponse: StrongAuthChallengeResponse) {
        Logger.i("Strong authentication challenge response ==> $challengeResponse")

        with(challengeResponse) {
            // StringUtils.isBlank treats null, empty and whitespace-only values as blank, so any
            // of these in either field skips navigation.
            if (!StringUtils.isBlank(redirectUrl) && !StringUtils.isBlank(authProcessId)) {
                with(screen) {
                    val args = StrongAuthArgs(redirectUrl, authProcessId)

                    NavigationHelper.navigateForResultWithArgs(
                        navController,
                        "STRONG_AUTH_CHALLENGE_RESULT",
                        args
                    ).observe(
                        lifecycleOwner,
                        PinByAppSplashScreen.SplashObserverWrapper(
                            ChallengeResultHandler(this, challengeResponse)
                        )
                    )
                }
            }
        }
    }
}
