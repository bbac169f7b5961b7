package unnamed;

/**
 * The remote feature flags' repository, over the flags that its provider hands it.
 */
public final class FirebaseRepository {
    public final RemoteFeatureFlags firebaseService;

    public FirebaseRepository(RemoteFeatureFlags firebaseService) {
        this.firebaseService = firebaseService;
    }
}
