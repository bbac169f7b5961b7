/*
 * Pairs a key class with a serialization class, and the one-argument constructor always sets the
 * latter to ProtoSerialization.class.
 */
package unnamed;

public abstract class KeySerializationPair<KeyT extends AbstractTaggedEncoder, SerializationT extends KeyProto> {
    public final Class<KeyT> keyClazz;
    public final Class<SerializationT> serializationClazz;

    public KeySerializationPair(Class keyClazz2) {
        this.keyClazz = keyClazz2;
        // Generic types are erased, so this unchecked cast never checks SerializationT against
        // ProtoSerialization at runtime.
        this.serializationClazz = (Class<SerializationT>) (Class) ProtoSerialization.class;
    }

    public KeySerializationPair() {
        throw null;
    }
}
