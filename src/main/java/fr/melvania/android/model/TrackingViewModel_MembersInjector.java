/*
 * Fills the trackingService field of a TrackingViewModel. injectMembers asks the stored provider
 * for a tracker on every call and writes it through injectTrackingService, which can also be
 * called directly with a tracker in hand. The provider is fixed when the injector is created and
 * is never replaced.
 */
package fr.melvania.android.model;

import javax.inject.Provider;

import unnamed.AnalyticsTracker;
import dagger.MembersInjector;

public final class TrackingViewModel_MembersInjector implements MembersInjector<TrackingViewModel> {
  private final Provider<AnalyticsTracker> trackingServiceProvider;

  public TrackingViewModel_MembersInjector(Provider<AnalyticsTracker> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static MembersInjector<TrackingViewModel> create(
      Provider<AnalyticsTracker> trackingServiceProvider) {
    return new TrackingViewModel_MembersInjector(trackingServiceProvider);
  }

  @Override
  public void injectMembers(TrackingViewModel instance) {
    injectTrackingService(instance, trackingServiceProvider.get());
  }

  public static void injectTrackingService(TrackingViewModel instance,
      AnalyticsTracker trackingService) {
    instance.trackingService = trackingService;
  }
}
