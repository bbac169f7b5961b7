/*
 * Declares the HTTP calls the FIDO and related flows make, as a Retrofit service interface whose
 * methods each return an RxJava Observable. Every method takes its URL through @Url, so the caller
 * picks the exact path at call time: Retrofit resolves a relative value against the instance's
 * base URL and uses an absolute value as given. Nothing is sent until the returned Observable is
 * subscribed. A successful body is converted into the declared response type by the Retrofit
 * instance's converter. With the RxJava call adapter, a non-2xx status arrives as an HttpException
 * in onError, and the adapter's handleSubscribeError reads that exception's error body.
 */
package com.mirinix.hyprandroidcommon.relyingpartyadapter;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerBaseResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfBaseResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetFacetsResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerInfoResp;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoCompResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoInitResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobLicenseDeviceSetupResponseV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobLicenseDeviceSetupResponseV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobStatus;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceRegistrationsResponseV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceSetupResponseV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceSetupResponseV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsAuthorizeUnlockResp;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsDeregisterResp;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsStatusResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

@Keep
public interface RetrofitEndpoints {

    /**
     * Starts registration; the response type is the one HyprUafRelyingPartyAdapter passes to its
     * callback.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerConfGetResponse> registrationRequest(@Url String url, @Body JsonObject body);

    /**
     * Finishes registration; the POST methods in this interface send their JsonObject body with
     * JSON Content-Type and Accept headers.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerConfBaseResponse> registrationResponse(@Url String url, @Body JsonObject body);

    /**
     * Authentication start and finish mirror the registration pair in their response types.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerConfGetResponse> authenticationRequest(@Url String url, @Body JsonObject body);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerConfBaseResponse> authenticationResponse(@Url String url, @Body JsonObject body);

    /**
     * Deregistration is read as the same response type as the two start calls.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerConfGetResponse> deregisterRequest(@Url String url, @Body JsonObject body);

    /**
     * GET with no body; the Accept header asks for the trusted-apps media type rather than plain
     * JSON.
     */
    @Headers("Accept:application/fido.trusted-apps+json")
    @GET
    Observable<ServerConfGetFacetsResponse> getTrustedFacets(@Url String url);

    /**
     * Sends no explicit headers, so the response media type is left to the server.
     */
    @GET
    Observable<ServerInfoResp> serverInfo(@Url String url);

    /**
     * Posts a diagnostic payload and expects only the generic base response.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerBaseResponse> logDiagnostic(@Url String url, @Body JsonObject body);

    /**
     * Deprecated V1 call kept beside its V2 replacement; V1 is read as the generic base response,
     * while V2 has its own response type.
     */
    @Deprecated
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerBaseResponse> oobDeviceRegistrationV1(@Url String url, @Body JsonObject requestBody);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobVersionedDeviceRegistrationsResponseV2> oobDeviceRegistrationV2(@Url String url, @Body JsonObject requestBody);

    /**
     * Deprecated; oobLicenseDeviceSetupRequestV2 below returns the matching V2 response type.
     */
    @Deprecated
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobLicenseDeviceSetupResponseV1> oobLicenseDeviceSetupRequestV1(@Url String url, @Body JsonObject body);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobLicenseDeviceSetupResponseV2> oobLicenseDeviceSetupRequestV2(@Url String url, @Body JsonObject body);

    /**
     * Deprecated; oobRpDeviceSetupRequestV2 below returns the matching V2 response type.
     */
    @Deprecated
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobVersionedDeviceSetupResponseV1> oobRpDeviceSetupRequestV1(@Url String url, @Body JsonObject body);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobVersionedDeviceSetupResponseV2> oobRpDeviceSetupRequestV2(@Url String url, @Body JsonObject body);

    /**
     * Returns a status object rather than one of the versioned response types.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobStatus> browserDeregister(@Url String url, @Body JsonObject body);

    /**
     * workstationUnlockRequest and the workstation calls below each post a JSON body to a
     * caller-chosen URL.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobVersionedDeviceWsAuthorizeUnlockResp> workstationUnlockRequest(@Url String url, @Body JsonObject body);

    /**
     * Deprecated; V1 and V2 of this completion call both return the generic base response, so only
     * the URL and body tell them apart.
     */
    @Deprecated
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerBaseResponse> workstationUnlockCompleteV1(@Url String url, @Body JsonObject body);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerBaseResponse> workstationUnlockCompleteV2(@Url String url, @Body JsonObject body);

    /**
     * Cancels an unlock and expects only the generic base response.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerBaseResponse> workstationUnlockCancel(@Url String url, @Body JsonObject body);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobVersionedDeviceWsDeregisterResp> workstationDeregister(@Url String url, @Body JsonObject body);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobVersionedDeviceWsStatusResp> workstationStatus(@Url String url, @Body JsonObject body);

    /**
     * The five out-of-band FIDO calls pair each start call with the Init response type and each
     * finish call with the Comp type.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobFidoInitResponse> oobFidoRegistrationRequest(@Url String url, @Body JsonObject body);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobFidoCompResponse> oobFidoRegistrationResponse(@Url String url, @Body JsonObject body);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobFidoInitResponse> oobFidoAuthenticationRequest(@Url String url, @Body JsonObject body);

    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobFidoCompResponse> oobFidoAuthenticationResponse(@Url String url, @Body JsonObject body);

    /**
     * Deregistration here uses the Init response type, like the start calls.
     */
    @POST
    @Headers({"Content-Type:application/json",
              "Accept:application/json"})
    Observable<ServerOobFidoInitResponse> oobFidoDeregisterRequest(@Url String url, @Body JsonObject body);
}
