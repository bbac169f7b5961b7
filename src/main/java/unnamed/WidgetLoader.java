/*
 * Lazily creates and caches one ConsentProvider under LOCK: getInstance returns the cached
 * manager, or else calls loadProvider. loadProvider scans AuthManager's providers for the first
 * non-null credentials and the first non-null server config. It then builds a FirebaseIdProvider
 * for a SecurityProviderHelper with credentials, or an HmsTokenProvider for a HuaweiSecurityHelper
 * with a server config; otherwise manager is left unset. The static counters sb and sDuration, and
 * AuthManager's sTick and sPhase, are stepped modulo 128 along the way.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

import auth.AuthManager;

public final class WidgetLoader extends BaseLoader {

    /**
     * Cached provider; assigned only in loadProvider, which getInstance calls while holding LOCK.
     */
    public static BaseTokenProvider manager;

    public static int sDuration;

    /**
     * Guards the check-then-load in getInstance so concurrent first calls do not both load.
     */
    public static final Object LOCK;

    public static int sb;

    static {
        sb = 1;
        initialize();
        ViewConfiguration.getScrollBarFadeDuration();
        LOCK = new Object();
        int i = sDuration + 19;
        sb = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public WidgetLoader() {
    }

    public static ConsentProvider getInstance(Context context) {
        BaseTokenProvider provider;
        synchronized (LOCK) {
            BaseTokenProvider current = manager;
            // A null manager, including after a load that found no match, makes the next call try
            // loading again.
            if (current != null) {
                return (ConsentProvider) current;
            }
            loadProvider(context);
            provider = manager;
        }
        // May return null when loadProvider assigned nothing.
        return (ConsentProvider) provider;
    }

    public static void initialize() {
    }

    public static void loadProvider(Context context) {
        Logger3.trace();
        ServiceModule service = BaseLoader.findService(context);
        // Without a service module nothing is created, and manager keeps its previous value.
        if (service == null) {
            int i = sb + 33;
            sDuration = i % 128;
            if (i % 2 != 0) {
                Logger3.trace();
                int i1 = 69 / 0;
                return;
            }
            Logger3.trace();
            return;
        }
        AuthManager authManager = AuthManager.getInstance(context);
        authManager.getClass();
        int i = AuthManager.sTick + 61;
        AuthManager.sPhase = i % 128;
        int i1 = i % 2;
        ConfigProvider[] providers = authManager.providers;
        ConfigKey configKey;
        int index = 0;
        // The first provider with non-null credentials wins; if none has any, configKey stays
        // null.
        while (true) {
            if (index >= providers.length) {
                Logger3.trace();
                configKey = null;
                break;
            }
            configKey = providers[index].getCredentials();
            if (configKey == null) {
                index++;
                continue;
            }
            int i2 = AuthManager.sPhase + 11;
            AuthManager.sTick = i2 % 128;
            int i3 = i2 % 2;
            Logger3.trace();
            break;
        }
        ServerConfig serverConfig = null;
        int index2 = 0;
        // Separate scan for a server config, independent of the credentials scan.
        while (true) {
            if (index2 >= providers.length) {
                Logger3.trace();
                break;
            }
            ServerConfig candidate = providers[index2].getServerConfig();
            if (candidate == null) {
                index2++;
                continue;
            }
            int i4 = AuthManager.sPhase + 75;
            AuthManager.sTick = i4 % 128;
            if (i4 % 2 != 0) {
                Logger3.trace();
                throw null;
            }
            Logger3.trace();
            int i5 = AuthManager.sTick + 113;
            AuthManager.sPhase = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 13 / 0;
            }
            serverConfig = candidate;
            break;
        }
        // The Firebase path is tried first; a SecurityProviderHelper without credentials falls
        // through to the Huawei check, which fails unless the service is also a
        // HuaweiSecurityHelper.
        if (service instanceof SecurityProviderHelper) {
            int i7 = sDuration + 15;
            sb = i7 % 128;
            int i8 = i7 % 2;
            if (configKey != null) {
                manager = new FirebaseIdProvider(context, (SecurityProviderHelper) service, configKey);
                return;
            }
        }
        // Neither match leaves manager unchanged.
        if (!(service instanceof HuaweiSecurityHelper) || serverConfig == null) {
            Logger3.trace();
            return;
        }
        manager = new HmsTokenProvider(context, (HuaweiSecurityHelper) service, serverConfig);
    }

    public WidgetLoader(int i) {
    }
}
