/*
 * Collects device and app details into an immutable event payload. Builder reads its values from a
 * DeviceInfoHolder and builds two JSON objects and an empty JSON array at construction; eventType
 * and eventName are its only mutable fields and start as 0 and null until the caller sets them.
 * The payload constructor then copies every builder field.
 */
package unnamed;

import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceEventPayload {
    public final String sessionId;
    public final int platform;
    public final int sdkVersion;
    public final String appName;
    public final String bundleId;
    public final String deviceModel;
    public final String osVersion;
    public final String locale;
    public final JSONObject typeOrigin;
    public final JSONObject resolution;
    public final JSONArray extras;
    public final long timestampMillis;

    public DeviceEventPayload(Builder builder) {
        // The names differ here: sessionId receives the builder's eventName and platform its
        // eventType.
        this.sessionId = builder.eventName;
        this.platform = builder.eventType;
        this.sdkVersion = builder.sdkVersion;
        this.appName = builder.appName;
        this.bundleId = builder.bundleId;
        this.deviceModel = builder.deviceModel;
        this.osVersion = builder.osVersion;
        this.locale = builder.locale;
        this.typeOrigin = builder.typeOrigin;
        this.resolution = builder.resolution;
        this.extras = builder.extras;
        this.timestampMillis = builder.timestampMillis;
    }

    public static final class Builder {
        public final String appName;
        public final String bundleId;
        public final String deviceModel;
        public final String osVersion;
        public final String locale;

        public final JSONObject typeOrigin;
        public final JSONObject resolution;
        public final JSONArray extras;
        public final long timestampMillis;

        public final int sdkVersion;
        public int eventType;

        public String eventName;

        public Builder(DeviceInfoHolder deviceInfo) {
            TaggedLogger logger = deviceInfo.logger;
            this.sdkVersion = deviceInfo.sdkVersion;
            this.appName = deviceInfo.getAppName();
            this.bundleId = deviceInfo.bundleId;
            this.deviceModel = deviceInfo.deviceModel;
            this.osVersion = deviceInfo.osVersion;
            this.locale = deviceInfo.locale;

            JSONObject typeOriginJson = new JSONObject();

            // A JSONException is logged and the object kept with whatever entries were put before
            // the failure. A null flavor throws NullPointerException out of the constructor, since
            // only JSONException is caught; the value written under "sf" is "release" whatever the
            // flavor.
            try {
                typeOriginJson.put("an", deviceInfo.appInfo.getName());
                typeOriginJson.put("st", "sdk-android");
                Objects.requireNonNull(deviceInfo.flavor);
                typeOriginJson.put("sf", "release");
            } catch (JSONException e) {
                logger.logError(e, "Failed to get Type Origin json for event.");
            }
            this.typeOrigin = typeOriginJson;

            JSONObject resolutionJson = new JSONObject();

            try {
                // Width, height and density go under "w", "h" and "d"; a failure keeps the partial
                // object as above.
                resolutionJson.put("w", deviceInfo.screenWidth);
                resolutionJson.put("h", deviceInfo.screenHeight);
                resolutionJson.put("d", deviceInfo.density);
            } catch (JSONException e) {
                logger.logError(e, "Failed to process device resolution for bundle.");
            }
            this.resolution = resolutionJson;
            // The payload receives this same array object, so entries added to it later show in
            // both.
            this.extras = new JSONArray();
            // The timestamp is taken when the builder is created, not when the payload is built.
            this.timestampMillis = (new Date()).getTime();
        }
    }
}
