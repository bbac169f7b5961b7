package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fenlenix.cloud.client.idcm.model.EnrolledDevice
import com.google.gson.JsonObject
import com.mirinix.hyprandroidcommon.relyingpartyadapter.RetrofitGenerator
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData
import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The biometric authentication's devices as the FIDO server knows them, shared by the activity's
 * biometric screens: the onboarding and the removal of a device.
 */
class DeviceViewModel @Inject constructor(
    private val context: Context,
    private val dataModule: DataModule,
    private val fenlenixService: FenlenixServiceWrapper
) : LoadingViewModel() {

    /** The device that the card cloud has enrolled for this user, once known. */
    val deviceId = MutableLiveData<EnrolledDevice?>()

    /** Whether this device is enrolled, true once an enrolment has gone through. */
    val enrolledState = MutableLiveData<Boolean>()

    /** The user's devices on the card cloud, reloaded after an enrolment. */
    val deviceList = EnrolledDeviceList(fenlenixService)

    /** Registers the user's account with the card cloud; emits its tenant account id. */
    fun enrollRequest(): Observable<FenlenixCallbackInfo> =
        FenlenixObservableFactory(fenlenixService).invoke(deviceId.value?.deviceNickname.orEmpty())

    /** The onboarding is left for the login: a load of an earlier visit no longer counts. */
    fun onOnboardingContinue() {
        reset()
    }

    /**
     * Deregisters the device of this nickname (its user on the FIDO server) through the FIDO
     * client's relying-party endpoints; true once the server has removed its registrations.
     */
    fun removeDevice(deviceNickName: String): Single<Boolean> {
        val fidoData = HyprUafFidoData(context, dataModule.baseUrl(FIDO_HOST))
        val request = JsonObject().apply {
            addProperty("op", "Dereg")
            add("context", JsonObject().apply { addProperty("userName", deviceNickName) })
        }
        // The client is made on the caller's (main) thread, the request runs on an I/O thread.
        return RetrofitGenerator.getInstance(context, fidoData).retrofitEndpoints
            .deregisterRequest(fidoData.apiEndpoints.deregEndpoint, request)
            .firstOrError()
            .map { it.isValid }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { inProgress() }
            .doOnSuccess { if (it) finished() else failure() }
            .doOnError { failure() }
    }

    companion object {
        const val FIDO_HOST = "https://fido.service.example/"
    }
}
