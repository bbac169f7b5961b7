package unnamed

import android.app.Activity
import android.os.Build
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenlenix.cloud.client.idcm.model.EnrolledDevice
import com.mirinix.hyprandroidcommon.exceptions.HyprException
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetResponse
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback
import com.mirinix.hyprandroidcommon.relyingpartyadapter.HyprUafRelyingPartyAdapter
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCA
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCACallback
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.RegisterOperation
import fr.melvania.android.model.cards.Card
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import fr.melvania.android.model.authentication.FenlenixDeviceStatus
import fr.melvania.android.model.authentication.RemoteDeviceStatusResponse
import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * This device as the card cloud's strong authentication knows it, for the screens of the logged-in
 * user.
 */
class DeviceListViewModel @Inject constructor(
    private val fenlenixService: FenlenixServiceWrapper,
    private val appPreferences: AppPreferences,
    private val dataModule: DataModule
) : LoadingViewModel() {

    /** The device's status, once loaded. */
    val deviceStatus = MutableLiveData<RemoteDeviceStatusResponse>()

    /** Asks the card cloud for the device's status; without a tenant account nothing is asked. */
    fun loadDevices() {
        val tenantAccountId = appPreferences.getTenantAccountId() ?: return
        disposable.add(
            // This app instance registers with the card cloud first, where it has no id yet.
            Observable.fromCallable { fenlenixService.restClient.pushService.checkRegistrationSync(); fenlenixService.restClient.appInstanceId }
                .flatMap { fenlenixService.internalRemoteDeviceStatus(it, tenantAccountId) }
                .subscribeOn(Schedulers.io())
                .subscribe({ deviceStatus.postValue(it) }, { Logger.error(it, "Device status could not be loaded") })
        )
    }

    // the biometric device screens' state (settings list, naming, web view login).

    /** The name the user gives this device before enrolling it. */
    @JvmField
    var deviceName: String? = null

    /** Whether the typed device name is valid, as the naming screen shows it. */
    @JvmField
    val validityState = MutableLiveData(BooleanState())

    /** The naming screen, told to start the enrolment once a valid name is confirmed. */
    var enrollmentListener: Refreshable3? = null

    /** The devices enrolled for the user, and the action cards of the settings screen. */
    val devices = MutableLiveData<List<EnrolledDevice>>()
    val cardItems = MutableLiveData<List<Card>>()

    /** This device's own enrolment, which removals compare against. */
    val deviceRemoval = MutableLiveData<EnrolledDevice?>()

    /** Whether this device is already enrolled: known once loadDevices has the device status, true after an enrolment. */
    val deviceRegistered = MediatorLiveData<Boolean>().apply {
        addSource(deviceStatus) { value = it.status == FenlenixDeviceStatus.ONBOARDING_COMPLETED }
    }

    /** Sets the default name, unless the user already gave one. */
    fun prefillDeviceName(name: String) {
        if (deviceName == null) deviceName = name
    }

    fun startEnrollment(activity: Activity, deviceName: String): Observable<EnrolledDevice> =
        enrollDevice(activity, deviceName)

    /**
     * Enrols this device under the given name (the current one when null) and records it: the FIDO
     * server's registration request for that name (its user there, as the removal deregisters it),
     * built by the SDK's register operation, goes through the FIDO client adapter to the
     * authenticator, which registers the phone's biometrics.
     */
    fun enrollDevice(activity: Activity, deviceName: String?): Observable<EnrolledDevice> {
        val name = deviceName ?: this.deviceName ?: Build.MODEL
        val fidoData = HyprUafFidoData(activity, dataModule.baseUrl(DeviceViewModel.FIDO_HOST))
        val operation = RegisterOperation()
        val server = HyprUafRelyingPartyAdapter(fidoData)
        return fidoCall<BaseJsonObject> { emitter ->
            val request = operation.getInitialRequest(activity, name, fidoData.rpAppId, fidoData.rpAppActionIdReg,
                false, false, null, null)
            server.sendRegistrationRequest(activity, emitter.serverCallback(), request)
        }.flatMap { request ->
            fidoCall<HyprStatusResult> { emitter ->
                HyprFCA.getInstance().registerRequest(activity, (request as ServerConfGetResponse).uafRequest, object : HyprFCACallback {
                    override fun onSuccess(result: HyprStatusResult) = emitter.onNext(result)
                    override fun onFail(result: HyprStatusResult) = emitter.onError(HyprException(result))
                })
            }
        }.flatMap { registration ->
            // The authenticator's registration goes back to the FIDO server, which keeps its key.
            fidoCall<BaseJsonObject> { emitter ->
                server.sendRegistrationResponse(activity, emitter.serverCallback(),
                    operation.getCompRespJson(activity, registration.successPayload, false, false, null))
            }
        }.map { EnrolledDevice().setId(fenlenixService.restClient.appInstanceId).setDeviceNickname(name) }
            .doOnNext { device ->
                // The device now belongs to the current user's tenant account.
                appPreferences.setDeviceTenantAccountId(appPreferences.getTenantAccountId())
                deviceRemoval.postValue(device)
                deviceRegistered.postValue(true)
            }
    }

    /** One answer of the FIDO SDK's callbacks. */
    private fun <T : Any> fidoCall(call: (ObservableEmitter<T>) -> Unit): Observable<T> = Observable.create<T> { call(it) }.take(1)

    private fun ObservableEmitter<BaseJsonObject>.serverCallback() = object : BaseJsonObjectCallback {
        override fun onSuccess(response: BaseJsonObject) = onNext(response)
        override fun onFail(result: HyprStatusResult) = onError(HyprException(result))
    }

    /**
     * Loads the user's enrolled devices once the web login gave an authorization code: the user's
     * account with the card cloud (registered from this app instance) and its devices. The code is
     * not exchanged again (this web login sends no PKCE challenge of its own): the cloud's session
     * is exchanged for the bank session's access token.
     */
    fun getDevices(authorizationCode: String): Observable<List<EnrolledDevice>> =
        Observable.fromCallable {
            val client = fenlenixService.restClient
            client.pushService.checkRegistrationSync()
            // The cloud's token, exchanged for the bank session's access token.
            val oauth = (client.clientConfig as AuthNetworkManager).config
            fenlenixService.fetchToken(TokenRequest().apply {
                clientId = oauth.clientId
                clientSecret = oauth.clientSecret
                subjectToken = appPreferences.accessToken
            }).exec()
            // The user's account with the card cloud, registered from this app instance.
            val registration = client.requestBuilder(String::class.java)
            registration.uriBuilder.appendEncodedPath("bnppidcm/accounts/@me/register")
            registration.requiresAuth = true
            registration.headers["X-app-instance-id"] = client.appInstanceId
            registration.body = ""
            client.post(registration.build()).exec()
            EnrolledDeviceList.load(fenlenixService)
        }.subscribeOn(Schedulers.io())
            .doOnNext { devices.postValue(it) }
}
