/*
 * Base for classes that turn a KeyProto into an AbstractTaggedEncoder. It holds a key template,
 * stored as given, and a serialization class that is fixed at construction.
 */
package unnamed;

import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase2<SerializationT extends KeyProto> {
    public final Class<SerializationT> serializationClass;
    public final Bytes keyTemplate;

    public KeyManagerBase2(Bytes keyTemplate) {
        this.keyTemplate = keyTemplate;
        // Always ProtoKeySerialization, whatever SerializationT the subclass names.
        serializationClass = (Class<SerializationT>) (Class) ProtoKeySerialization.class;
    }

    public KeyManagerBase2() {
        // Always throws, so subclasses must use the Bytes constructor.
        throw null;
    }

    /**
     * Implementations may refuse a key by throwing GeneralSecurityException instead of returning
     * an encoder.
     */
    public abstract AbstractTaggedEncoder toPrimitive(KeyProto args) throws GeneralSecurityException;

    /**
     * Declares the same KeyProto-to-encoder conversion as toPrimitive, as a separate interface
     * with the same checked exception.
     */
    public interface PrimitiveFactory<SerializationT extends KeyProto> {
        AbstractTaggedEncoder create(KeyProto key) throws GeneralSecurityException;
    }
}
