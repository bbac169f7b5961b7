package unnamed;

import android.content.Context;

/**
 * The wallet SDK's card session base: the services that a card's session works with, kept as its
 * subclasses (CardWalletStore, CardSession2) hand them in; T is the session's per-card data.
 * Written from those callers.
 */
public abstract class BaseCardSession<T> {
    public final Context context;
    public final DeviceConnection connection;
    public final Dispatcher dispatcher;
    public final Sdk sdk;
    public final WalletManager walletManager;
    public final Clock2 clock;
    public final ConnectionSource connectionSource;
    public final UserSession userSession;
    public final ApplicationList applicationList;
    public final ResourceNode currentApp;

    public BaseCardSession(Context context, DeviceConnection connection, Dispatcher dispatcher, Sdk sdk,
            WalletManager walletManager, Clock2 clock, ConnectionSource connectionSource, UserSession userSession,
            ApplicationList applicationList, ResourceNode currentApp) {
        this.context = context;
        this.connection = connection;
        this.dispatcher = dispatcher;
        this.sdk = sdk;
        this.walletManager = walletManager;
        this.clock = clock;
        this.connectionSource = connectionSource;
        this.userSession = userSession;
        this.applicationList = applicationList;
        this.currentApp = currentApp;
    }

    public final Context getContext() {
        return context;
    }
}
