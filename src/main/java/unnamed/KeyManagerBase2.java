package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase2<SerializationT extends KeyProto> {
    public final Class<SerializationT> serializationClass;
    public final Registry keyTemplate;

    public KeyManagerBase2(Registry keyTemplate) {
        this.keyTemplate = keyTemplate;
        // Always ProtoSerialization, whatever SerializationT the subclass names.
        serializationClass = (Class<SerializationT>) (Class) ProtoSerialization.class;
    }

    public KeyManagerBase2() {
        // Always throws, so subclasses must use the Registry constructor.
        throw null;
    }

    public abstract AbstractTaggedEncoder toPrimitive(KeyProto args) throws GeneralSecurityException;

    public interface PrimitiveFactory<SerializationT extends KeyProto> {
        AbstractTaggedEncoder create(KeyProto key) throws GeneralSecurityException;
    }
}
