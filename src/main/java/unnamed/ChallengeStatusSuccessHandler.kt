package unnamed

import fr.melvania.android.model.ChallengeStatusResponse

/** Publishes each status read of the challenge. */
class ChallengeStatusSuccessHandler(val viewModel: StrongAuthViewModel) : Function1<ChallengeStatusResponse, Unit> {
    override fun invoke(response: ChallengeStatusResponse) {
        viewModel.state.value = response
    }
}
