/*
 * Retrofit interface for a device's remote status and its pending transactions. Both calls send
 * the app instance id in the X-app-instance-id header and put tenantAccountId into the path.
 * FenlenixServiceWrapper implements it by forwarding each call to a remoteService instance.
 */
package fr.melvania.android.services.authentification.biometric

import fr.melvania.android.model.authentication.PendingTransactionsResponse
import fr.melvania.android.model.authentication.RemoteDeviceStatusResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface FenlenixService {

    @GET("bnppidcm/accounts/{tenantAccountId}/device")
    fun internalRemoteDeviceStatus(
        @Header("X-app-instance-id") instanceId: String,
        @Path("tenantAccountId") tenantAccountId: String
    ): Observable<RemoteDeviceStatusResponse>

    @GET("bnppidcm/transactions/{tenantAccountId}/metadata")
    fun pendingTransactions(
        @Header("X-app-instance-id") instanceId: String,
        @Path("tenantAccountId") tenantAccountId: String
    ): Observable<PendingTransactionsResponse>
}
