package unnamed

import fr.melvania.android.model.ChallengeStatusResponse
import fr.melvania.android.model.StrongAuthChallengeStatus
import io.reactivex.functions.Predicate

/** The polling stops once the challenge is no longer in progress. */
class ChallengeStopCondition : Predicate<ChallengeStatusResponse> {
    override fun test(response: ChallengeStatusResponse): Boolean = response.status != StrongAuthChallengeStatus.INPROGRESS
}
