package unnamed;

/**
 * The challenge of an authentication request, kept with the registry that issued it.
 */
public final class ChallengeStore {
    public final Object registry;
    public final byte[] challenge;

    public ChallengeStore(Object registry, byte[] challenge) {
        this.registry = registry;
        this.challenge = challenge;
    }

    // (appended) - keeps the values of the wallet method that was checked
    public final void save(android.content.Context context, JsonObject2 values) {
        Sdk.preferences(context).edit().putString("method_values", values.toString()).apply();
    }
}
