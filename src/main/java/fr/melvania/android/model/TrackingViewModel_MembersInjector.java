package fr.melvania.android.model;

import javax.inject.Provider;

import unnamed.AnalyticsTracker;
import unnamed.Marker;

public final class TrackingViewModel_MembersInjector implements Marker<TrackingViewModel> {
  private final Provider<AnalyticsTracker> trackingServiceProvider;

  public TrackingViewModel_MembersInjector(Provider<AnalyticsTracker> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static Marker<TrackingViewModel> create(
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
