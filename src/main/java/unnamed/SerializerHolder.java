package unnamed;

public abstract class SerializerHolder<SerializationT extends KeyProto> {
    public final Registry dataSource;
    public final Class<SerializationT> serializationClass;

    public SerializerHolder() {
        // Always throws NullPointerException, so only the registry constructor can build an
        // instance.
        throw null;
    }

    public SerializerHolder(Registry registry) {
        this.dataSource = registry;
        // The class is fixed to DefaultKeyProto whatever the type parameter is.
        this.serializationClass = (Class<SerializationT>) (Class) DefaultKeyProto.class;
    }
}
