package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * What the wallet SDK reads of the device, through one helper per process.
 */
public final class DeviceInfoHelper {
    private static DeviceInfoHelper instance;

    public static synchronized DeviceInfoHelper getInstance() {
        if (instance == null) {
            instance = new DeviceInfoHelper();
        }
        return instance;
    }

    public static void ensureInitialized() {
        getInstance();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The string under the key in the application's manifest meta-data, or null. */
    public static String getMetaDataValue(Context context, String key) throws android.content.pm.PackageManager.NameNotFoundException {
        android.os.Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
        return metaData == null ? null : metaData.getString(key);
    }

    /**
     * Huawei Mobile Services' availability code (0 available, 1 missing): whether the HMS core
     * package is installed.
     */
    public static int isHuaweiServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /** The device's NFC adapter, or null when it has none. */
    public static android.nfc.NfcAdapter getNfcAdapter(Context context) {
        return android.nfc.NfcAdapter.getDefaultAdapter(context);
    }

    /** The device's build status: 0 for a release build signed with release keys, 1 otherwise. */
    public static int getStatusCode() {
        String tags = android.os.Build.TAGS;
        return tags != null && tags.contains("test-keys") ? 1 : 0;
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkConnected(Context context) {
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Whether the device is secured by a screen lock, as a payment's cardholder check needs. */
    public final boolean isAllowed(Context context) {
        android.app.KeyguardManager keyguard =
                (android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isDeviceSecure();
    }
}
