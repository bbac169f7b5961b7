package unnamed

import javax.inject.Inject

/**
 * The app's features under the name that most screens inject: the same lookups as
 * [FeatureProviders], which the others name; the app provides one instance for both.
 */
class AppFeatureProvider @Inject constructor(
    appFeatures: Map<String, @JvmSuppressWildcards FeatureModule>,
) : FeatureProviders(appFeatures)
