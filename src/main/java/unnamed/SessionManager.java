package unnamed;

import android.content.Context;

/**
 * The SDK's session: opened by login, closed by logout.
 */
public class SessionManager {
    private static volatile boolean open;
    /** The screen-analytics SDK's session's storage, application, context and device. */
    public PreferencesStore storage;
    public android.app.Application application;
    public AppContextHelper contextHelper;
    public DeviceInfoHolder deviceInfo;

    public SessionManager() {
    }

    /** The session over the component's application (`SessionProvider6`); the rest is set as the SDK starts. */
    public SessionManager(AppComponent component) {
        this.application = component.application;
    }

    public SessionManager(PreferencesStore storage, android.app.Application application, AppContextHelper contextHelper, DeviceInfoHolder deviceInfo) {
        this.storage = storage;
        this.application = application;
        this.contextHelper = contextHelper;
        this.deviceInfo = deviceInfo;
    }

    public static void login(Context context) throws errors.ValidationException2 {
        open = true;
    }

    public static void logout(Context context) {
        open = false;
    }
}
