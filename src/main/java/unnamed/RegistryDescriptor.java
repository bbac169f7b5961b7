package unnamed;

/** The encoding of the event store's payloads, by name (such as "proto"). */
public final class RegistryDescriptor {
    public final String name;

    public RegistryDescriptor(String name) {
        this.name = name;
    }
}
