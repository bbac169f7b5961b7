/*
 * Builds a DeviceInfo3 from app, screen and Build data. The package manager supplies the app
 * version, the display metrics decide between phone and tablet, Build and the secure settings fill
 * the device fields, and the NFC service shows whether an adapter exists. A failed package lookup
 * or form-factor calculation is logged and leaves the defaults in place.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DeviceInfoUtils {

    /**
     * Uppercases the first letter at the start and after each whitespace and copies every other
     * character unchanged. A non-letter does not use up the capital, so "x 2b" becomes "X 2B".
     * Null or empty input is returned as it is.
     */
    public static String toTitleCase(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase = new StringBuilder(phrase).append(Character.toUpperCase(c)).toString();
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }

        return phrase;

    }

    public static DeviceInfo3 collectDeviceInfo(Context context) {
        DeviceInfo3 deviceInfo = new DeviceInfo3();
        deviceInfo.name = null;
        deviceInfo.nfcCapable = false;

        // Stays null when the package lookup fails, which skips the version fields at the end.
        AppVersionInfo appVersionInfo = null;

        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String version = packageInfo.versionName;
            packageInfo.getLongVersionCode();
            appVersionInfo = new AppVersionInfo();
            appVersionInfo.version = version;
            appVersionInfo.packageName = packageName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.instance.e(e, "unable to get AppInfo %s", e.getMessage());
        }

        deviceInfo.osVersion = Build.VERSION.RELEASE;
        // Phone is the default, and it stays in place if reading the display fails.
        deviceInfo.formFactor = FormFactor.PHONE;

        try {

            // Compute screen size
            final Context appCtx = context.getApplicationContext();
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) appCtx.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay()
                    .getMetrics(metrics);

            // Pixels divided by dots per inch give inches. For example, 1080 x 2400 at 420 dpi
            // gives 2.57 by 5.71 inches, a diagonal of about 6.27, so the device counts as a
            // phone.
            float heightDpi = (float) metrics.heightPixels / (float) metrics.densityDpi;
            float widthDpi = (float) metrics.widthPixels / (float) metrics.densityDpi;
            double diagonalPx = (heightDpi * heightDpi) + (widthDpi * widthDpi);
            diagonalPx = Math.sqrt(diagonalPx);

            // A diagonal of 6.5 inches or more, 6.5 included, counts as a tablet.
            if (diagonalPx >= 6.5d) {
                // Tablet
                deviceInfo.formFactor = FormFactor.TABLET;
            } // else phone
        } catch (Exception e) {
            Logger2.instance.e(e, "Unable to extract form factor");
        }

        deviceInfo.model = Build.MODEL;
        // Avoids repeating the maker when the model already starts with it, using a case-sensitive
        // match. Maker "acme" with model "X1" gives "Acme X1"; in that branch only the maker is
        // title-cased.
        deviceInfo.name = Build.MODEL.startsWith(Build.MANUFACTURER)
                ? toTitleCase(Build.MODEL)
                : toTitleCase(Build.MANUFACTURER) + " " + Build.MODEL;


        try {
            Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
        } catch (Exception e) {
            /*ignore*/
        }

        deviceInfo.build = Build.ID;
        deviceInfo.manufacturer = Build.MANUFACTURER;
        // Stores the API level as its decimal string.
        deviceInfo.apiLevel = "" + Build.VERSION.SDK_INT;
        deviceInfo.device = Build.DEVICE;
        deviceInfo.brand = Build.BRAND;
        deviceInfo.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceInfo.product = Build.PRODUCT;
        deviceInfo.hardware = Build.HARDWARE;
        deviceInfo.deviceType = Build.TYPE;


        // A missing service or a null adapter leaves nfcCapable false; the flag records whether an
        // adapter exists, not whether it is enabled.
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        android.nfc.NfcAdapter adapter = manager == null
                ? null
                : manager.getDefaultAdapter();
        deviceInfo.nfcCapable = adapter != null;

        // Set only when the lookup succeeded: language takes the package name, resolution takes
        // the version name, and country takes a fixed "{}".
        if (appVersionInfo != null) {
            deviceInfo.language = appVersionInfo.packageName;
            deviceInfo.resolution = appVersionInfo.version;
            deviceInfo.country = "{}";
        }
        return deviceInfo;

    }
}
