/*
 * Provider that assembles a WalletFeature from four injected providers. get pulls a
 * WalletConnector, a ViewModelProvider.Factory, a notification gateway and RemoteFeatureFlags. It
 * checks each value with NullChecks and passes them to the WalletFeature constructor. Each get
 * call asks all four providers again and builds a new feature.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import fr.melvania.android.services.WalletNotificationCallbackGateway;

import javax.inject.Provider;

public final class WalletViewModelFactory implements TypedProvider {
    public final Provider<RemoteFeatureFlags> firebaseProvider;
    public final Provider<WalletNotificationCallbackGateway> notificationProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<WalletConnector> walletServiceProvider;

    /**
     * Raw TypedProvider arguments are stored in javax.inject.Provider fields, which compiles only
     * because TypedProvider is a subtype of Provider. The element types are not checked at this
     * point.
     */
    public WalletViewModelFactory(TypedProvider walletServiceProvider,
                                  TypedProvider viewModelFactoryProvider,
                                  TypedProvider notificationProvider,
                                  TypedProvider firebaseProvider) {
        this.walletServiceProvider = walletServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.notificationProvider = notificationProvider;
        this.firebaseProvider = firebaseProvider;
    }

    @Override
    public final Object get() {
        WalletConnector walletService = this.walletServiceProvider.get();
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactoryProvider.get();
        WalletNotificationCallbackGateway walletNotificationService = this.notificationProvider.get();
        RemoteFeatureFlags firebaseService = this.firebaseProvider.get();
        // All four values are fetched before any is checked, so every provider is called even when
        // an earlier one returned null.
        NullChecks.checkNotNullParameter(walletService, "walletService");
        NullChecks.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        NullChecks.checkNotNullParameter(walletNotificationService, "walletNotificationService");
        NullChecks.checkNotNullParameter(firebaseService, "firebaseService");
        return new WalletFeature(walletService, viewModelFactory, walletNotificationService, firebaseService);
    }
}
