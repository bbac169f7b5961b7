package unnamed

import fr.melvania.android.model.ChallengeStatusResponse
import fr.melvania.android.model.StrongAuthChallengeStatus

/**
 * Logs a failed strong authentication challenge status request and reports the challenge
 * as still in progress.
 */
class ChallengeStatusFailureHandler(val viewModel: StrongAuthViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Logger.error(e, "Strong authentication challenge status failed")
        // A failed request is reported as INPROGRESS rather than as an error, so observers of
        // state see the challenge as still open.
        viewModel.state.value = ChallengeStatusResponse(StrongAuthChallengeStatus.INPROGRESS)
    }
}
