/*
 * Gathers device facts into a JSON string: the debuggable flag, an emulator guess from
 * Build.PRODUCT, the SIM operator name, a root guess, the API level and the screen state. Every
 * value is stored as a string. The context must be an Activity, because it is cast before any
 * check runs. The root guess looks at build tags, then a fixed APK path, and finally runs "which
 * su" through whichFindsSu.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {

    public static String collectDeviceInfo(Context context) {
        // Passing a context that is not an Activity throws ClassCastException here.
        Activity dataSource = (Activity) context;
        TelephonyManager tmanager = (TelephonyManager) dataSource.getBaseContext().getSystemService("phone");
        String androidVersion = "" + Build.VERSION.SDK_INT;
        new String();
        Boolean isDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // For example, a PRODUCT of "sdk_gphone_x86" contains "sdk_" and counts as an emulator;
        // plain "sdk" must match exactly.
        Boolean emulator = Build.PRODUCT != null && (Build.PRODUCT.equals("sdk") || Build.PRODUCT.contains("_sdk") || Build.PRODUCT.contains("sdk_"));
        String operator = tmanager.getSimOperatorName();
        // Test-keys builds and an installed Superuser.apk count as rooted without probing for su
        Boolean rooted = true;
        if (Build.TAGS == null || !Build.TAGS.contains("test-keys")) {
            boolean superuserApkFound = false;
            try {
                File file = new File("/system/app/Superuser.apk");
                if (file.exists()) {
                    superuserApkFound = true;
                }
            } catch (Exception ignored) {
            }

            if (!superuserApkFound) {
                rooted = false;
                // The next which path is tried only when the previous exec throws, not when it
                // returns false.
                try {
                    // rooted becomes true when which exits with success and prints a path.
                    rooted = whichFindsSu("/system/xbin/which su");
                } catch (Exception ignored) {
                    try {
                        rooted = whichFindsSu("/system/bin/which su");
                    } catch (Exception ignored1) {
                        try {
                            rooted = whichFindsSu("which su");
                        } catch (Exception ignored2) {
                        }
                    }
                }
            }
        }

        PowerManager pm = (PowerManager) dataSource.getSystemService("power");
        boolean isScreenOn = pm.isScreenOn();

        String screenState = Boolean.valueOf(isScreenOn).toString();
        JSONObject json = new JSONObject();

        try {
            // Values are put as strings, so readers see "true" rather than a JSON boolean.
            json.put("Debugger detector", isDebuggable.toString());
            json.put("Emulator detector", emulator.toString());
            json.put("Operator", operator);
            json.put("Rooted phone", rooted.toString());
            json.put("androidVersionAPI", androidVersion);
            json.put("Is screen on", screenState);
        } catch (JSONException e) {
            // If a put fails, the keys added before it are still returned.
            e.printStackTrace();
        }

        String info = json.toString();
        Log.d("Utils", info);
        return info;
    }

    /**
     * Returns true only when the command exits with 0 and its first output line is not blank. Exec
     * failures propagate to the caller's chain of fallbacks.
     */
    private static boolean whichFindsSu(String command) throws Exception {
        Process process = Runtime.getRuntime().exec(command);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Only the first line is read, and it is read before waitFor, so the path that which
            // prints decides the result.
            String line = reader.readLine();
            return process.waitFor() == 0 && line != null && line.trim().length() > 0;
        } finally {
            // Streams are closed after destroy, whichever way the try block exits.
            process.destroy();
            process.getOutputStream().close();
            process.getErrorStream().close();
            process.getInputStream().close();
        }
    }
}
