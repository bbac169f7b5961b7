/*
 * Builds a new CashTransferViewModel on each get(). It reads the transfer service and the feature
 * providers from their providers, constructs the model, then injects the tracking service through
 * the generated members injector before returning it.
 */
package unnamed;

import fr.melvania.android.model.TrackingViewModel_MembersInjector;
import fr.melvania.android.services.CashTransferService;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TrackingViewModelFactory implements TypedProvider {
    public final Provider<CashTransferService> cashTransferServiceProvider;
    public final Provider<FeatureProviders> featureProvidersProvider;
    public final Provider<AnalyticsTracker> trackerProvider;

    /**
     * Argument order is service, features, tracker. provider2 is the only constant one (Dagger's InstanceFactory).
     */
    public TrackingViewModelFactory(TypedProvider provider, InstanceFactory provider2, TypedProvider provider3) {
        cashTransferServiceProvider = provider;
        featureProvidersProvider = provider2;
        trackerProvider = provider3;
    }

    @Override
    public final Object get() {
        // Providers are read on every call, so each model receives whatever they return at that
        // moment.
        CashTransferService cashTransferService = cashTransferServiceProvider.get();
        FeatureProviders featureProviders = featureProvidersProvider.get();
        CashTransferViewModel cashTransferViewModel = new CashTransferViewModel(cashTransferService, featureProviders);
        // Injection happens after construction, so the tracking service is not yet set while the
        // constructor runs.
        TrackingViewModel_MembersInjector.injectTrackingService(cashTransferViewModel, trackerProvider.get());
        return cashTransferViewModel;
    }
}
