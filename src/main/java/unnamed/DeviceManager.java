/*
 * Registers this install with a device API and keeps the returned app instance id in the
 * "DevicePrefs" SharedPreferences. With no stored id, a POST to basePath/devices creates one, and
 * the id from the response is committed and cached. With a stored id, registerDevice instead PUTs
 * fresh device info to basePath/devices/<id>, once per DeviceManager instance, tracked by
 * deviceUpdated. checkRegistrationSync performs only the POST path, blocks, and throws on failure.
 * registrationApi is not set by the constructor and must be assigned before any request is built.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.device.models.DeviceRegistrationRequest;
import com.fenlenix.cloud.client.device.models.DeviceRegistrationResponse;

import java.lang.ref.WeakReference;

public final class DeviceManager {

    /**
     * Holds the application context rather than the caller's, so an Activity passed in is not
     * retained.
     */
    public final WeakReference<Context> contextRef;

    public final DevicePrefsStore prefsStore;

    /**
     * Supplies the api client and basePath used in both request URLs.
     */
    public ServiceLocator registrationApi;

    /**
     * Set only by a successful PUT and never persisted, so a new instance sends the update again.
     */
    public boolean deviceUpdated = false;

    public DeviceManager(Context context) {
        Logger2.logger.debug("create DeviceManager");
        contextRef = new WeakReference<>(context.getApplicationContext());
        Context applicationContext = context.getApplicationContext();
        DevicePrefsStore store = new DevicePrefsStore();
        store.cachedInstanceId = null;
        store.preferences = applicationContext.getSharedPreferences("DevicePrefs", Context.MODE_PRIVATE);
        prefsStore = store;
        synchronized (AppUtils.class) {
            // The store is published under the AppUtils class lock. AppUtils sees the store of
            // whichever DeviceManager was constructed last.
            AppUtils.appInstanceIdStorage = prefsStore;
        }
    }

    /**
     * Register device
     */
    public final void registerDevice(final StatusListener2 statusListener) {
        final String appInstanceId = prefsStore.getAppInstanceId();
        Logger2.logger.debug("appInstanceId: %s", appInstanceId);
        if (appInstanceId != null) {
            Logger2.logger.debug("isDeviceUpdated: %s", deviceUpdated);
            // Once this instance has updated the device, later calls report success at once
            // without a request.
            if (deviceUpdated) {
                statusListener.onSuccess();
                return;
            }

            final DeviceRegistrationRequest request =
                    DeviceRegistrationRequest.fromDeviceInfo(
                            DeviceInfoUtils.collectDeviceInfo(contextRef.get()));
            final ApiRequest.RequestBuilder requestBuilder =
                    registrationApi.api.requestBuilder(DeviceRegistrationRequest.class);
            requestBuilder.body = request;
            final Uri.Builder uriBuilder = requestBuilder.uriBuilder;
            uriBuilder.appendPath(registrationApi.basePath);
            uriBuilder.appendPath("devices");
            // The segments are appended in order, giving basePath/devices/<id> relative to the
            // builder's existing URI.
            uriBuilder.appendPath(appInstanceId);
            final ApiRequest apiRequest = requestBuilder.build();
            registrationApi
                    .api
                    .put(apiRequest, DeviceRegistrationResponse.class)
                    .enqueue(
                            new ResultCallback3<DeviceRegistrationResponse>() {
                                @Override
                                public void onSuccess(
                                        final ApiResponse<DeviceRegistrationResponse> response) {
                                    Logger2.logger.info("Device update success");
                                    Logger2.logger.verbose(
                                            "DeviceRegistrationResponse: %s", response.body);
                                    // The flag is set before notifying the listener, so a call
                                    // made from inside the listener takes the early-success
                                    // branch.
                                    deviceUpdated = true;
                                    statusListener.onSuccess();
                                }

                                @Override
                                public void onError(final VCKError e) {
                                    // An error leaves deviceUpdated false, so the next
                                    // registerDevice call retries the PUT.
                                    statusListener.onError(e);
                                }
                            });
        } else {
            Logger2.logger.debug("start device registration");
            createRegisterDeviceTask()
                    .enqueue(
                            new ResultCallback3<DeviceRegistrationResponse>() {
                                @Override
                                public void onSuccess(
                                        final ApiResponse<DeviceRegistrationResponse> response) {
                                    Logger2.logger.debug("device registration success");
                                    Logger2.logger.verbose(
                                            "DeviceRegistrationResponse: %s", response.body);
                                    String newInstanceId = response.body.getAppInstanceId();
                                    // commit() writes synchronously, and the cache is updated
                                    // right after, so getAppInstanceId returns the new id without
                                    // re-reading.
                                    prefsStore.preferences.edit().putString("appInstanceId", newInstanceId).commit();
                                    prefsStore.cachedInstanceId = newInstanceId;
                                    statusListener.onSuccess();
                                }

                                @Override
                                public void onError(final VCKError e) {
                                    statusListener.onError(e);
                                }
                            });
        }
    }

    /**
     * Synchronously check and register device app instance ID.
     *
     * @throws VCKError If registration fails.
     */
    public final void checkRegistrationSync() throws VCKError {
        DevicePrefsStore store = prefsStore;
        String instanceIdentifier = store.getAppInstanceId();
        // An existing id ends the check with no network call; unlike registerDevice, no PUT is
        // ever sent from here.
        if (instanceIdentifier != null) {
            // we already have the app instance id
            return;
        }
        try {
            String appInstanceId =
                    createRegisterDeviceTask().exec().body.getAppInstanceId();
            store.preferences.edit().putString("appInstanceId", appInstanceId).commit();
            store.cachedInstanceId = appInstanceId;
        } catch (VCKError e) {
            Logger2.logger.error(e, "checkDeviceRegistrationSync fail: %s", e.getMessage());
            // The error is rethrown after logging, and nothing is stored.
            throw e;
        }
    }

    /**
     * Builds the POST to basePath/devices without starting it; callers choose enqueue or exec.
     * Device info is collected when the call is built, from the held context.
     */
    public final ApiCall<DeviceRegistrationResponse> createRegisterDeviceTask() {
        Logger2.logger.debug("getRegisterDeviceTask");
        final DeviceInfo3 deviceInfo = DeviceInfoUtils.collectDeviceInfo(contextRef.get());
        Logger2.logger.debug("DeviceInfo: %s", deviceInfo);
        final DeviceRegistrationRequest request =
                DeviceRegistrationRequest.fromDeviceInfo(deviceInfo);
        final ApiRequest.RequestBuilder requestBuilder =
                registrationApi.api.requestBuilder(DeviceRegistrationRequest.class);
        requestBuilder.body = request;
        final Uri.Builder uriBuilder = requestBuilder.uriBuilder;
        uriBuilder.appendPath(registrationApi.basePath);
        uriBuilder.appendPath("devices");
        final ApiRequest apiRequest = requestBuilder.build();
        return registrationApi.api.post(apiRequest, DeviceRegistrationResponse.class);
    }

    /**
     * Adapts a ResultCallback3 to a StatusListener2 and drops the response body. callback must be
     * assigned before either method fires.
     */
    public static final class CompletionCallback<T> implements ResultCallback3<T> {

        public StatusListener2 callback;

        @Override
        public final void onSuccess(final ApiResponse<T> response) {
            callback.onSuccess();
        }

        @Override
        public final void onError(final VCKError e) {
            callback.onError(e);
        }
    }

    public static final class DevicePrefsStore implements AppInstanceIdSource {

        public SharedPreferences preferences;

        public String cachedInstanceId;

        /**
         * Reads the stored id on first use and caches it. While no id is stored it returns null
         * and re-reads the preferences on every call.
         */
        public final String getAppInstanceId() {
            if (cachedInstanceId == null) {
                cachedInstanceId =
                        preferences.getString("appInstanceId", null);
            }
            return cachedInstanceId;
        }
    }
}
