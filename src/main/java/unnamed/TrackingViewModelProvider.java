/*
 * Builds a new PaymentModulationViewModel on each get(). The service and the feature provider come
 * from their providers and go to the constructor, then the tracking service is field-injected. The
 * three providers are read only when get() runs, not at construction.
 */
package unnamed;

import fr.melvania.android.model.TrackingViewModel_MembersInjector;
import fr.melvania.android.services.PaymentModulationService;

import javax.inject.Provider;

public final class TrackingViewModelProvider implements TypedProvider {
    public final Provider<PaymentModulationService> serviceProvider;
    public final Provider<AppFeatureProvider> featuresProvider;
    public final Provider<AnalyticsTracker> trackingServiceProvider;

    public TrackingViewModelProvider(TypedProvider serviceProvider, TypedProvider featuresProvider, TypedProvider trackingServiceProvider) {
        this.serviceProvider = serviceProvider;
        this.featuresProvider = featuresProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public final Object get() {
        PaymentModulationService service = serviceProvider.get();
        AppFeatureProvider features = featuresProvider.get();
        PaymentModulationViewModel instance = new PaymentModulationViewModel(service, features);
        // The tracking service is injected after construction, so the view model's constructor
        // can't rely on it being set.
        TrackingViewModel_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
        return instance;
    }
}
