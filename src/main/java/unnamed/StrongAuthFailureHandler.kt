/*
 * Error callback for a strong authentication challenge: it posts an in-progress status to the
 * presenter's challengeStatus, then logs the throwable.
 */
package unnamed

import fr.melvania.android.model.ChallengeStatusResponse
import fr.melvania.android.model.StrongAuthChallengeStatus
import kotlin.jvm.internal.Lambda

internal class StrongAuthFailureHandler(val presenter: LoadableTask) : Lambda<Unit>(1),
    (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        // The status posted is INPROGRESS, not a failure, so observers of challengeStatus see the
        // challenge as still open.
        presenter.challengeStatus.value.post(ChallengeStatusResponse(StrongAuthChallengeStatus.INPROGRESS))
        Logger.shared.error(throwable, "Strong authentication challenge failed")
    }
}
