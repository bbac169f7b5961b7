package unnamed;

public abstract class SerializerHolder<SerializationT extends KeyProto> {
    public final com.google.crypto.tink.util.Bytes dataSource;
    public final Class<SerializationT> serializationClass;

    public SerializerHolder() {
        // Always throws NullPointerException, so only the registry constructor can build an
        // instance.
        throw null;
    }

    public SerializerHolder(com.google.crypto.tink.util.Bytes registry) {
        this.dataSource = registry;
        // The class is fixed to ProtoSerialization whatever the type parameter is.
        this.serializationClass = (Class<SerializationT>) (Class) ProtoSerialization.class;
    }
}
