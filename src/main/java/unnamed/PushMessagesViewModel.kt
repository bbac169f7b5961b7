/*
 * Fetches push messages on an IO thread, then filters and sorts them on the main thread. The
 * result is published to a lazily created LiveData, which also drives a flag that is true for more
 * than one message. Two feature booleans, computed once at construction, decide which message
 * types are kept. Failures other than an HTTP 404 are logged and passed to failure().
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.PushMessageType
import fr.melvania.android.services.person.PersonalService
import retrofit2.HttpException
import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PushMessagesViewModel @Inject constructor(
    featureProvider: FeatureProviders,
    firebaseService: RemoteFeatureFlags,
    private val personalService: PersonalService) : LoadingViewModel(), IndexListener {

    /***
     * Lazily created holder of the received push messages
     */
    val lazyMessageList: Lazy<MutableLiveData<List<PushMessage>>> = lazy {
        MutableLiveData<List<PushMessage>>()
    }

    /**
     * Reading lazyMessageList.value here creates the LiveData during construction, so
     * messageBuffer refers to this same instance.
     */
    val multipleMessagesFlag: LiveData<Boolean> = lazyMessageList.value.map { unwrappedMessageList ->
        unwrappedMessageList.size > 1
    }

    val messageBuffer = lazyMessageList.value

    /**
     * True when the DTS transfer feature is provided and enabled
     */
    val hasPrimaryFeature = featureProvider.dtsTransferFeatureProvider != null && firebaseService.isSplitSwitchEnabled()

    /**
     * True when the solvency feature is provided and enabled
     */
    val hasSecondaryFeature = featureProvider.solvencyFeatureProvider != null && firebaseService.isSolvencyEnabled()

    override fun reload() {
        personalService.pushMessages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<List<PushMessage?>> { result ->
                lazyMessageList.value.value = result.filterNotNull().filter{ pushMessage -> when (pushMessage.typeMessage) {
                    // DTS_TO_CR messages survive only when hasPrimaryFeature is true, and SOLVENCY
                    // messages only when hasSecondaryFeature is true. Every other type is always
                    // kept.
                    PushMessageType.DTS_TO_CR -> hasPrimaryFeature
                    PushMessageType.SOLVENCY -> hasSecondaryFeature
                    else -> true
                }}.sortedBy { pushMessage -> pushMessage.createdAt }
            }, Consumer<Throwable> { throwable ->
                if (throwable is HttpException && throwable.code() == 404) {
                    // A 404 response is not reported as an error
                } else {
                    Timber.w(throwable, throwable.message)
                    failure()
                }
            })
            ?.let { disposable.add(it) }
    }

    /**
     * Index changes are ignored.
     */
    override fun onIndexChanged(i: Int) {
    }
}
