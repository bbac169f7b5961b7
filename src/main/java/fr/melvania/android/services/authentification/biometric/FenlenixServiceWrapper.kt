package fr.melvania.android.services.authentification.biometric

import com.fenlenix.cloud.client.device.models.DeviceRegistrationResponse

import fr.melvania.android.model.authentication.PendingTransactionsResponse
import fr.melvania.android.model.authentication.RemoteDeviceStatusResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import unnamed.ApiCall
import unnamed.ApiRequest
import unnamed.AbstractVckClient
import unnamed.AppPreferences
import unnamed.BiometricTokenService
import unnamed.RemoteFeatureFlags
import unnamed.ResourceStrings

/**
 * BiometricTokenService goes to restClient, except for delete and put, which are overridden below.
 * FenlenixService calls go to remoteService.
 */
class FenlenixServiceWrapper(
    private val deviceContext: ResourceStrings,
    val tokenStore: AppPreferences,
    val restClient: AbstractVckClient,
    val remoteService: FenlenixService,
    private val pushTokenSource: RemoteFeatureFlags
) : BiometricTokenService by restClient, FenlenixService {

    // Without a given token, the stored Firebase token is registered first and then emitted.
    fun obtainPushToken(pushToken: String?): Observable<String> {
        // A given token is emitted as is, with no registration. Otherwise
        // pushTokenSource.pushToken is read when this method is called, not on subscribe. The
        // value is emitted only after the callback reports success.
        return pushToken?.let { Observable.just(it) } ?: Observable.just(pushTokenSource.token).switchMap { firebaseToken: String ->
            Observable.create<String> { emitter ->
                registerPushToken(firebaseToken, RegisterPushTokenCallback(emitter, firebaseToken))
            }
        }
    }

    // The response is always read as Void, whatever type the caller asks for.
    @Suppress("UNCHECKED_CAST")
    override fun <T, R> delete(request: ApiRequest<T>, responseType: Class<R>): ApiCall<R> =
        restClient.delete(request, Void::class.java) as ApiCall<R>

    /**
     * These annotations do not shape the request, because the call is made through remoteService's
     * own interface.
     */
    @GET("bnppidcm/accounts/{tenantAccountId}/device")
    override fun internalRemoteDeviceStatus(
        @Header("X-app-instance-id") instanceId: String,
        @Path("tenantAccountId") tenantAccountId: String
    ) = remoteService.internalRemoteDeviceStatus(instanceId, tenantAccountId)

    @GET("bnppidcm/transactions/{tenantAccountId}/metadata")
    override fun pendingTransactions(
        @Header("X-app-instance-id") instanceId: String,
        @Path("tenantAccountId") tenantAccountId: String
    ) = remoteService.pendingTransactions(instanceId, tenantAccountId)

    // The response is always read as DeviceRegistrationResponse, whatever type the caller asks for.
    @Suppress("UNCHECKED_CAST")
    override fun <T, R> put(request: ApiRequest<T>, responseType: Class<R>): ApiCall<R> =
        restClient.put(request, DeviceRegistrationResponse::class.java) as ApiCall<R>
}
