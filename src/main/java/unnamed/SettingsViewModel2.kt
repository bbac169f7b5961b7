/*
 * Backs a settings screen with the user profile and a Base64-encoded CGS document, both fetched
 * through the personal service. Results are published as LiveData on the main thread. The profile
 * holder is created lazily, and its first access starts the load, so profileLiveData and
 * profileSummary trigger that load through it. Each subscription is added to the inherited
 * disposable, and only the profile load drives the loading, finished and failed states.
 */
package unnamed

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.BankInformation
import fr.melvania.android.model.Cgs
import fr.melvania.android.model.CgsServices
import fr.melvania.android.model.UserInfo
import fr.melvania.android.services.person.PersonalService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SettingsViewModel2 @Inject constructor(
    val personalService: PersonalService,
    val oAuthTokenHandlerService: AuthTokenManager,
    appFeatureProvider: FeatureProviders,
    firebaseService: RemoteFeatureFlags
) : LoadingViewModel() {
    val profileSource by lazy {
        MutableLiveData<UserInfo>().also {
            // Runs as the holder is first created; the result is written later, from the
            // main-thread subscriber.
            loadProfile()
        }
    }
    private val cpayEverywhereContent = MutableLiveData<ByteArray>()
    /**
     * Delegates to profileSource, so reading profileLiveData also starts the first profile load.
     */
    private val profileData by lazy { profileSource }
    val cpayEverywhereLiveData = cpayEverywhereContent
    val cpayEnabled =
        appFeatureProvider.faqFeatureProvider != null && firebaseService.isFaqEnabled()
    val profileSummary: LiveData<String?> by lazy {
        // Each profile becomes bank information and then a formatted summary string.
        val mapped = profileSource.map(BankInformationMapper).map { BankInfoFormatter(it as BankInformation?) }
        // Republishes every mapped profile value through the mediator
        val summary = MediatorLiveData<String?>()
        summary.addSource(mapped) { summary.value = it }
        summary
    }

    fun loadCpayEverywhere() {
        personalService.cgs(CgsServices.CPAY_EVERYWHERE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userCgs: Cgs ->
                Logger.info("load Cpay Everywhere CGS :$userCgs")
                val nonNullContent = userCgs.content
                val decodedContent = Base64.decode(nonNullContent, Base64.DEFAULT)
                // Assigning value directly works because observeOn delivers this callback on the
                // main thread.
                cpayEverywhereContent.value = decodedContent
            }, CgsLoadErrorHandler).also(disposable::add)
    }

    val profileLiveData: LiveData<UserInfo>
        get() = profileData

    fun loadProfile() {
        personalService.profile().observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingInProgress() }
            .doOnComplete { loadingFinished() }
            .doOnError { exception: Throwable ->
                loadingFailure()
            }.subscribe({ userProfile: UserInfo ->
                val value = profileSource
                value.setValue(userProfile)
            }, ProfileLoadErrorHandler).also(disposable::add)
    }

    /**
     * Reload repeats only the profile load, not the CGS load.
     */
    override fun reload() = loadProfile()
}
