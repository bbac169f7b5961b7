package unnamed

import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.ChallengeStatusResponse
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.StrongAuthenticationChallengeService
import io.reactivex.disposables.CompositeDisposable

/**
 * The strong-authentication challenge of a workflow: its requests, and the last status read.
 */
class StrongAuthViewModel(val challengeService: StrongAuthenticationChallengeService) : TrackingViewModel() {
    val task = CompositeDisposable()
    val state = MutableLiveData<ChallengeStatusResponse>()

    fun initializing() = inProgress()
}
