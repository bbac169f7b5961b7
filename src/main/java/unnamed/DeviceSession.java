package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.LinkedHashMap;
import java.util.UUID;

import app.config.ConfigException;
import app.error.ReadException;
import app.failure.WriteException;
import app.service.ServiceException;
import app.status.StatusException;
import auth.AuthException;

/**
 * A device check of the wallet SDK: prepare gathers the device's values, buildBody makes the
 * request from them, attemptUpload sends it and keeps the server's answer in responseBody. The
 * SDK's device-check server is not part of this build: no upload is made, so attemptUpload
 * gathers the values and reports that nothing was sent; execute then ends without a response.
 */
public abstract class DeviceSession {
    public static int sessionCount;
    public static int sessionStep = 1;

    public final Context context;
    public int mode;
    public String responseBody;
    public boolean cachedFlag;
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
    public final JsonObject2 body = new JsonObject2();
    public Long serverTime;
    public Object deviceInfo;
    public Object location;
    public Object region;
    public PayloadReader payloadReader;
    public int timeoutSeconds;

    public DeviceSession(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public abstract String buildBody();

    public abstract void prepare() throws ConfigException, WriteException, app.identity.ConfigException, ReadException;

    public boolean attemptUpload() {
        try {
            prepare();
        } catch (Exception e) {
            return false;
        }
        buildBody();
        responseBody = null;
        return false;
    }

    public final void storeLocation() {
        values.put("locale", context.getResources().getConfiguration().locale.toString());
    }

    public final void collectDeviceInfo(boolean full) {
        values.put("model", Build.MODEL);
        if (full) {
            values.put("manufacturer", Build.MANUFACTURER);
            values.put("brand", Build.BRAND);
        }
    }

    public final void storeAppId() {
        values.put("appId", context.getPackageName());
    }

    public final void storeIdentifier() {
        values.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public final void storeSystemInfo() {
        values.put("os", Build.VERSION.RELEASE);
        values.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
    }

    public final void storeDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences("device_session", 0);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", id).apply();
        }
        values.put("deviceId", id);
    }

    /** The hardware that holding a wallet needs: CPU architecture, telephony, NFC and HCE. */
    public final void gatherInfo() {
        PackageManager pm = context.getPackageManager();
        values.put("abi", Build.SUPPORTED_ABIS.length == 0 ? "" : Build.SUPPORTED_ABIS[0]);
        values.put("telephony", String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)));
        values.put("nfc", String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_NFC)));
        values.put("hce", String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)));
    }

    public final void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public final void storeTimestamp() {
        values.put("timestamp", String.valueOf(System.currentTimeMillis()));
    }

    public final JsonObject2 getBody() {
        return body;
    }

    public final void putSection(String name, JsonObject2 section) throws ConfigException {
        body.putValue(section, name);
    }

    public final void setLocation(Object location) {
        this.location = location;
    }

    public final void setRegion(Object region) {
        this.region = region;
    }

    public final void setPayloadReader(PayloadReader payloadReader) {
        this.payloadReader = payloadReader;
    }

    /**
     * Gathers the device's values and uploads the request while the answer asks for another try.
     */
    public Result execute() throws AuthException, WriteException, ReadException, ServiceException, StatusException {
        while (attemptUpload()) {
            // the server asked for another upload
        }
        return new Result(false, null);
    }

    /** The answer to a request: whether it went through, and the data that came back. */
    public static final class Result {
        public static int flowCounter;
        public final boolean success;
        public final JsonObject2 data;

        public Result(boolean success, JsonObject2 data) {
            this.success = success;
            this.data = data;
        }

        public final JsonObject2 getData() {
            return data;
        }
    }
}
