package unnamed;

/**
 * The settings that SharedHolder publishes: the stored service id and the tenant's name, as
 * lib-kotlin's SecretsDecoder builds them (there named Settings). Written from its callers.
 */
public final class SharedSettings {
    public final Long serviceId;
    public final String name;

    public SharedSettings(Long serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }
}
