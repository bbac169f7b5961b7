/*
 * Immutable record of app, device, build and SDK details that toJson() turns into a flat JSON
 * object. The constructor stores each argument unchanged. toJson() writes each field under a
 * snake_case key and adds a fixed SDK version, a fixed build number and the OS type. It writes the
 * env list as a JSON array. The build settings use keys that begin with metadata.android_app_.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkMetadata {
    public final String appId;
    public final String appName;
    public final String appVersion;
    /**
     * This is a long rather than an int, and it is written as a JSON number under
     * app_build_version.
     */
    public final long buildVersion;
    public final String osVersion;
    public final String deviceModel;
    public final String deviceManufacturer;
    public final int minSdkVersion;
    public final int targetSdkVersion;
    public final int compileSdkVersion;
    public final String gradleVersion;
    public final String agpVersion;
    public final int bucket;
    public final String startMode;
    public final List<Integer> env;

    public SdkMetadata(String appId, String appName, String appVersion, long buildVersion, String osVersion, String deviceModel, String deviceManufacturer, int minSdkVersion, int targetSdkVersion, int compileSdkVersion, String gradleVersion, String agpVersion, int bucket, String startMode, EnvironmentList env) {
        // Only appName and env are passed to Intrinsics.checkNotNullParameter; other arguments are stored as given.
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(env, "env");
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
        this.buildVersion = buildVersion;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.minSdkVersion = minSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
        this.compileSdkVersion = compileSdkVersion;
        this.gradleVersion = gradleVersion;
        this.agpVersion = agpVersion;
        this.bucket = bucket;
        this.startMode = startMode;
        // The EnvironmentList argument is stored in a field typed List<Integer>, so the assignment
        // compiles only because EnvironmentList is such a list.
        this.env = env;
    }

    /**
     * Each put can throw JSONException, which is passed on to the caller; int and long fields are
     * written as JSON numbers.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so a null appId, appVersion or other
        // string field is left out of the output rather than written as null.
        jSONObject.put("app_id", this.appId);
        jSONObject.put("app_name", this.appName);
        jSONObject.put("app_version", this.appVersion);
        jSONObject.put("app_build_version", this.buildVersion);
        // The SDK version, SDK build number and os_type are fixed in code and are not taken from
        // any field.
        jSONObject.put("sdk_version", "4.29.0");
        jSONObject.put("sdk_build_version", 1042100);
        jSONObject.put("os_type", "Android");
        jSONObject.put("os_version", this.osVersion);
        jSONObject.put("device_model", this.deviceModel);
        jSONObject.put("device_manufacturer", this.deviceManufacturer);
        jSONObject.put("metadata.android_app_min_sdk_version", this.minSdkVersion);
        jSONObject.put("metadata.android_app_target_sdk_version", this.targetSdkVersion);
        jSONObject.put("metadata.android_app_compile_sdk_version", this.compileSdkVersion);
        jSONObject.put("metadata.android_app_gradle_version", this.gradleVersion);
        jSONObject.put("metadata.android_app_agp_version", this.agpVersion);
        jSONObject.put("bucket", this.bucket);
        jSONObject.put("start_mode", this.startMode);
        // The env elements are wrapped in a JSON array; for example, env [1, 2] becomes
        // "env":[1,2].
        jSONObject.put("env", new JSONArray((Collection) this.env));
        return jSONObject;
    }
}
