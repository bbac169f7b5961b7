package unnamed;

/**
 * The Huawei push settings: the app id, the package name it was issued for, and the name that push
 * messages and token requests carry (returned by getPackageName).
 */
public final class ServerConfig {
    public static int counterA;
    public static int counterB = 1;
    public final String appId;
    public final String packageName;
    public final String senderName;

    public ServerConfig(String appId, String packageName, String senderName) {
        this.appId = appId;
        this.packageName = packageName;
        this.senderName = senderName;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getPackageName() {
        return senderName;
    }
}
