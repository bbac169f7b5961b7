package com.fenlenix.cloud.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.device.models.DeviceRegistration;
import com.fenlenix.cloud.client.device.models.DeviceRegistrationRequest;
import com.fenlenix.cloud.client.device.models.DeviceRegistrationResponse;
import com.fenlenix.cloud.client.device.models.PushToken;
import com.fenlenix.cloud.client.idcm.internal.dto.AccountData;
import com.fenlenix.cloud.client.idcm.internal.dto.AddDeviceRequest;
import com.fenlenix.cloud.client.idcm.internal.dto.AddDeviceResponse;
import com.fenlenix.cloud.client.network.authentication.model.TokenData;
import com.fenlenix.cloud.client.network.error.VCKNetworkError;
import com.fenlenix.cloud.client.network.error.VCKNetworkErrors;
import com.fenlenix.cloud.client.network.internal.DefaultVCKNetworkManager;
import com.fenlenix.cloud.client.network.internal.HttpMethod;
import com.fenlenix.cloud.client.network.internal.commons.WrappedVCKException;
import com.fenlenix.cloud.client.network.internal.error.DefaultErrorParser;
import com.fenlenix.cloud.client.network.internal.helpers.GsonHelper;
import com.fenlenix.cloud.client.network.internal.helpers.RequestHelper;

import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;

import bankserver.BankServer;
import bankserver.CardCloud;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ApiCall;
import unnamed.ApiRequest;
import unnamed.ApiResponse;
import unnamed.AuthNetworkManager;
import unnamed.ConfigSource;
import unnamed.DeviceInfo3;
import unnamed.ErrorContent;
import unnamed.OAuth2Metadata;
import unnamed.OAuth2Operation;
import unnamed.PluginInterceptorRegistrar;
import unnamed.ResultCallback3;
import unnamed.TokenRequest;

@RunWith(RobolectricTestRunner.class)
public class CardCloudClientTest {

    private BankServer server;
    private DefaultVCKNetworkManager client;

    @Before
    public void startCloud() throws Exception {
        server = BankServer.start(0);
        CardCloud.install(server);
        client = new DefaultVCKNetworkManager(config(server.baseUrl() + "cloud/"));
    }

    @After
    public void stopCloud() {
        server.stop();
    }

    private static ConfigSource config(String baseUrl) {
        ConfigSource config = new ConfigSource();
        config.baseUrl = baseUrl;
        config.timeout = 10000;
        config.settings.put("clientId", "melvania-app");
        return config;
    }

    private static DeviceInfo3 deviceInfo() {
        DeviceInfo3 info = new DeviceInfo3();
        info.osVersion = "15";
        info.model = "Pixel 8";
        info.name = "Google Pixel 8";
        info.deviceType = "user";
        info.manufacturer = "Google";
        info.apiLevel = "35";
        info.nfcCapable = true;
        info.language = "fr.melvania.android";
        info.resolution = "7.4.0";
        info.country = "{}";
        return info;
    }

    private <T> ApiRequest<T> request(Class<T> type, T body, boolean requiresAuth, String path) {
        ApiRequest.RequestBuilder<T> builder = client.requestBuilder(type);
        builder.uriBuilder.appendEncodedPath(path);
        builder.body = body;
        builder.requiresAuth = requiresAuth;
        return builder.build();
    }

    /** The token exchange of TokenExchangeTask: the bank's token for a cloud token. */
    private void signIn(String bankAccessToken) throws VCKError {
        AuthNetworkManager auth = (AuthNetworkManager) client.getOauth2apiClient();
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.clientId = auth.config.clientId;
        tokenRequest.subjectToken = bankAccessToken;
        Request.Builder builder = new Request.Builder().url(auth.config.tokenUrl);
        auth.applyHeaders(builder, new OAuth2Metadata(OAuth2Operation.TOKEN_EXCHANGE));
        try {
            RequestHelper.includeFormBodyInRequest(builder, HttpMethod.POST, AuthNetworkManager.buildTokenExchangeParams(tokenRequest));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AuthNetworkManager.RefreshTokenTask task = new AuthNetworkManager.RefreshTokenTask();
        task.delegateTask = auth.createNetworkTask(TokenData.class, builder.build(), GsonHelper.getGson());
        task.tokenHolder = auth.tokenHolder;
        task.exec();
    }

    @Test
    public void registersDeviceAndReadsTheAccountItJoined() throws Exception {
        DeviceRegistrationResponse registered = client.post(request(DeviceRegistrationRequest.class,
                DeviceRegistrationRequest.fromDeviceInfo(deviceInfo()), false, "usermanager/devices"),
                DeviceRegistrationResponse.class).exec().body;
        String appInstanceId = registered.getAppInstanceId();
        assertNotNull(appInstanceId);
        assertEquals("Pixel 8", registered.getDeviceRegistration().getDeviceModel());

        signIn("bank-token-of-jdoe");
        PushToken pushToken = new PushToken().setToken("fcm-123").setScope("default");
        DeviceRegistrationResponse withToken = client.post(request(PushToken.class, pushToken, true,
                "usermanager/users/@me/appinstances/" + appInstanceId + "/tokens"), DeviceRegistrationResponse.class).exec().body;
        assertEquals("fcm-123", withToken.getPushTokens().get(0).getToken());
        client.post(request(String.class, "", true, "bnppidcm/accounts/@me/register")).exec();
        AddDeviceRequest addDevice = (AddDeviceRequest) new AddDeviceRequest().setDeviceNickName("My Pixel")
                .setMcSdkRequest(Base64EncodeDecoder.encodeBase64URLSafeString("{\"osVersion\":\"15\"}".getBytes()));
        AddDeviceResponse added = client.post(request(AddDeviceRequest.class, addDevice, true, "bnppidcm/device"),
                AddDeviceResponse.class).exec().body;
        assertEquals("{\"deviceNickname\":\"My Pixel\"}", new String(Base64EncodeDecoder.decodeBase64(added.getMcSDKResponse())));

        AccountData account = client.get(request(Void.class, null, true, "bnppidcm/accounts/@me"), AccountData.class).exec().body;
        assertEquals("ACTIVE", account.getStatus());
        assertEquals(appInstanceId, account.getDevices().get(0).getAppInstanceId());
        assertEquals("BANK_VERIFIED", account.getDevices().get(0).getStatus());
    }

    /** Each interceptor of the app's set, registered as FenlenixServiceFactory does, runs on the cloud's calls. */
    @Test
    public void everyRegisteredPluginInterceptorRunsOnTheCloudsCalls() throws Exception {
        List<String> seen = new ArrayList<>();
        Set<Interceptor> interceptors = new LinkedHashSet<>();
        interceptors.add(chain -> { seen.add("first"); return chain.proceed(chain.request()); });
        interceptors.add(chain -> { seen.add("second"); return chain.proceed(chain.request()); });
        ConfigSource.Builder builder = new ConfigSource.Builder();
        builder.extraMap = new HashMap<>();
        new PluginInterceptorRegistrar(builder).invoke(interceptors);
        ConfigSource config = config(server.baseUrl() + "cloud/");
        config.extraValues = new ArrayList<>(builder.extraMap.values());
        client = new DefaultVCKNetworkManager(config);

        client.post(request(DeviceRegistrationRequest.class, DeviceRegistrationRequest.fromDeviceInfo(deviceInfo()), false,
                "usermanager/devices"), DeviceRegistrationResponse.class).exec();
        assertTrue(seen.contains("first"));
        assertTrue(seen.contains("second"));
    }

    @Test
    public void cloudErrorReachesTheCallerAsVCKNetworkError() throws Exception {
        ApiCall<DeviceRegistrationResponse> update = client.put(request(DeviceRegistrationRequest.class,
                DeviceRegistrationRequest.fromDeviceInfo(deviceInfo()), false, "usermanager/devices/unknown-id"),
                DeviceRegistrationResponse.class);
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<VCKError> received = new AtomicReference<>();
        update.enqueue(new ResultCallback3<DeviceRegistrationResponse>() {
            @Override
            public void onError(VCKError error) {
                received.set(error);
                done.countDown();
            }

            @Override
            public void onSuccess(ApiResponse<DeviceRegistrationResponse> response) {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        VCKNetworkError error = (VCKNetworkError) received.get();
        assertEquals("DEVICE_NOT_FOUND", error.getCode());
        assertEquals(404, error.getStatuCode());
    }

    /** Errors from the cloud, from the client itself and from the transport, each with its code. */
    @Test
    public void errorsCarryTheirCodes() throws Exception {
        DeviceRegistration withoutPlatform = new DeviceRegistrationRequest().setAppId("fr.melvania.android");
        try {
            client.post(request(DeviceRegistration.class, withoutPlatform, false, "usermanager/devices"),
                    DeviceRegistrationResponse.class).exec();
            fail();
        } catch (VCKNetworkError e) {
            assertEquals("INVALID_DEVICE", e.getCode());
            assertEquals(400, e.getStatuCode());
        }
        try {
            client.get(request(Void.class, null, true, "bnppidcm/accounts/@me"), AccountData.class).exec();
            fail();
        } catch (VCKNetworkError e) {
            assertEquals(VCKNetworkErrors.AUTHENTICATION_NOT_AVAILABLE, e.getCode());
            assertTrue(VCKNetworkErrors.isAuthenticationInvalid(e));
        }
        try {
            signIn("");
            fail();
        } catch (VCKNetworkError e) {
            assertEquals("invalid_request", e.getCode());
        }
        assertEquals(VCKNetworkErrors.CONNECTION_ERROR, VCKNetworkErrors.fromException(new ConnectException(), null).getCode());
        assertEquals(VCKNetworkErrors.TIME_OUT, VCKNetworkErrors.fromException(new SocketTimeoutException()).getCode());
        VCKNetworkError original = new VCKNetworkError("X", "wrapped");
        assertEquals(original, VCKNetworkErrors.fromException(new WrappedVCKException(original)));
        assertTrue(VCKNetworkErrors.isConnectivityError(VCKNetworkErrors.fromException(new ConnectException())));
    }

    /** A body's code wins over the status; a body that is not JSON keeps the status's code. */
    @Test
    public void errorParserReadsBodyThenStatus() {
        DefaultErrorParser parser = new DefaultErrorParser();
        ApiResponse.ResponseBuilder<String> coded = new ApiResponse.ResponseBuilder<>(500);
        coded.body = "{\"errorCode\":\"CARD_LOCKED\",\"errorMessage\":\"Card is locked\"}";
        ErrorContent content = parser.parse(coded.build());
        assertEquals("CARD_LOCKED", content.getCode());
        assertEquals("Card is locked", content.getMessage());

        ApiResponse.ResponseBuilder<String> html = new ApiResponse.ResponseBuilder<>(403);
        html.body = "<html>Forbidden</html>";
        content = parser.parse(html.build());
        assertEquals("FORBIDDEN", content.getCode());
        assertEquals("No message available", content.getMessage());
        assertFalse(VCKNetworkErrors.isConnectivityError(new VCKNetworkError(html.build(), content)));
    }
}
