package unnamed;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** The device context that the payment server's requests carry: the device, its system and the app. */
public final class DeviceContextBuilder {
    private DeviceContextBuilder() {
    }

    public static JSONObject build(Context context) throws JSONException {
        JSONObject deviceContext = new JSONObject();
        deviceContext.put("deviceModel", Build.MODEL);
        deviceContext.put("operatingSystem", "Android");
        deviceContext.put("operatingSystemVersion", Build.VERSION.RELEASE);
        deviceContext.put("applicationId", context.getPackageName());
        return deviceContext;
    }
}
