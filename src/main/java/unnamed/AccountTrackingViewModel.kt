package unnamed

import fr.melvania.android.model.TrackingViewModel

/**
 * A tracked view model over the app's features and the remote feature flags, which
 * TrackingProviderFactory builds. Written from its caller.
 */
class AccountTrackingViewModel(val featureProvider: AppFeatureProvider, val firebaseService: RemoteFeatureFlags) : TrackingViewModel()
