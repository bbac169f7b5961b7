/*
 * Routes requests through a DefaultVCKNetworkManager and, when the deviceManagementEnabled flag
 * allows, wraps each resulting ApiCall so that subscribing goes through device registration on the
 * DeviceManager. The constructor sets only preferences, so networkManager and pushService must be
 * assigned before any request, header, push-token or app-instance call, because each of those
 * dereferences them. Push-token registration uses the same DeviceManager.registerDevice entry
 * point, with a task that carries the token.
 */
package unnamed;

import com.fenlenix.cloud.client.device.models.DeviceRegistrationResponse;
import com.fenlenix.cloud.client.network.internal.DefaultVCKNetworkManager;

import fr.melvania.android.services.authentification.biometric.RegisterPushTokenCallback;

public abstract class AbstractVckClient implements BiometricTokenService {
    public ClientConfig clientConfig;
    public final ConfigSource preferences;
    public DefaultVCKNetworkManager networkManager;
    public DeviceManager pushService;

    /**
     * Creates VCK client instance
     *
     * @param preferences  source of configuration flags
     */
    public AbstractVckClient(ConfigSource preferences) {
        this.preferences = preferences;
    }

    /**
     * The flag defaults to TRUE when absent, so calls are wrapped unless preferences hold false;
     * with false the call is returned unchanged.
     */
    public final <T> ApiCall<T> applyDeviceManagement(ApiCall<T> call) {
        if (!(Boolean) preferences.getOrDefault(Boolean.TRUE, "deviceManagementEnabled")) {
            return call;
        }
        return new DeviceManagementSingle<>(pushService, call);
    }

    /**
     * The original call is handed to CallbackSingle. Subscribing starts device registration, and
     * its outcome reaches the callback as a Void result through DeviceManagementObserver.
     */
    public static final class DeviceManagementSingle<T> extends CallbackSingle<T, Void> {
        public final DeviceManager service;

        public DeviceManagementSingle(DeviceManager service, ApiCall<T> call) {
            super(call);
            this.service = service;
        }

        @Override
        public final void subscribeActual(ResultCallback3<Void> callback) {
            DeviceManagementObserver wrapper = new DeviceManagementObserver(callback);
            service.registerDevice(wrapper);
        }
    }

    @Override
    public final <T> ApiRequest.RequestBuilder<T> requestBuilder(Class<T> type) {
        return networkManager.requestBuilder(type);
    }

    @Override
    public final <T> ApiCall<String> post(ApiRequest<T> request) {
        return applyDeviceManagement(networkManager.post(request));
    }

    @Override
    public final <T, R> ApiCall<R> post(ApiRequest<T> request, Class<R> responseType) {
        return applyDeviceManagement(networkManager.post(request, responseType));
    }

    @Override
    public final <T, R> ApiCall<R> get(ApiRequest<T> request, Class<R> responseType) {
        return applyDeviceManagement(networkManager.get(request, responseType));
    }

    @Override
    public final <T, R> ApiCall<R> delete(ApiRequest<T> request, Class<R> responseType) {
        // the requested response type is not used here
        return (ApiCall) applyDeviceManagement(networkManager.delete(request, Void.class));
    }

    @Override
    public final String getAppInstanceId() {
        // Reads the id from the DeviceManager's prefsStore, so pushService must be set first.
        return pushService.prefsStore.getAppInstanceId();
    }

    @Override
    public final <T, R> ApiCall<R> put(ApiRequest<T> request, Class<R> responseType) {
        // the requested response type is not used here
        return (ApiCall) applyDeviceManagement(networkManager.put(request, DeviceRegistrationResponse.class));
    }

    @Override
    public final void registerPushToken(String deviceToken, RegisterPushTokenCallback callback) {
        // The token goes to the same registerDevice method as every wrapped request, inside a
        // DeviceRegistrationTask; the completion object carries the caller's callback.
        DeviceManager service = pushService;
        // Only fixed strings are logged; the token itself never reaches the logger.
        Object[] args = {"<redacted>", "default"};
        Logger2.instance.log("registerPushToken : %s; %s", args);
        // Raw generic type. The callback field is filled before the task is built, so the task
        // receives a completion that already holds it.
        DeviceManager.CompletionCallback completion = new DeviceManager.CompletionCallback<>();
        completion.callback = callback;
        service.registerDevice(new DeviceRegistrationTask(service, deviceToken, completion));
    }

    /**
     * Delegates to setDefaultHeader on the network manager, which must already be assigned.
     */
    public final void setHeader(String name, String value) {
        networkManager.setDefaultHeader(name, value);
    }
}
