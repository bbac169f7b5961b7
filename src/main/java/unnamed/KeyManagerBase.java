package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Tink's key type manager (which the served tink-android no longer has), written from the key managers that
 * extend it: the key's proto class, a factory per primitive class, and the key's parsing and checks.
 */
public abstract class KeyManagerBase<KeyProtoT extends MessageLite> {
    public final Class<KeyProtoT> keyClass;
    public final Map<Class<?>, PrimitiveFactory<?, KeyProtoT>> factories = new HashMap<>();

    @SafeVarargs
    protected KeyManagerBase(Class<KeyProtoT> keyClass, PrimitiveFactory<?, KeyProtoT>... primitiveFactories) {
        this.keyClass = keyClass;
        for (PrimitiveFactory<?, KeyProtoT> factory : primitiveFactories) {
            factories.put(factory.primitiveClass, factory);
        }
    }

    public abstract String getKeyType();

    public abstract KeyData.KeyMaterialType getKeyMaterialType();

    public abstract KeyProtoT parseKey(ByteString byteString) throws InvalidProtocolBufferException;

    public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

    public abstract KeyFactory<?, KeyProtoT> keyFactory();

    public final <P> P getPrimitive(KeyProtoT key, Class<P> primitiveClass) throws GeneralSecurityException {
        PrimitiveFactory<?, KeyProtoT> factory = factories.get(primitiveClass);
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        return primitiveClass.cast(factory.getPrimitive(key));
    }

    /** Makes one primitive class from a key. */
    public abstract static class PrimitiveFactory<PrimitiveT, KeyT extends MessageLite> {
        public final Class<PrimitiveT> primitiveClass;

        public PrimitiveFactory(Class<PrimitiveT> primitiveClass) {
            this.primitiveClass = primitiveClass;
        }

        public abstract PrimitiveT getPrimitive(KeyT key) throws GeneralSecurityException;
    }

    /** Checks and parses a key format and makes a new key from it. */
    public abstract static class KeyFactory<KeyFormatProtoT extends MessageLite, KeyT> {
        public final Class<KeyFormatProtoT> formatClass;

        public KeyFactory(Class<KeyFormatProtoT> formatClass) {
            this.formatClass = formatClass;
        }

        public abstract void validateKeyFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

        public abstract KeyFormatProtoT parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException;

        public abstract KeyT createKey(KeyFormatProtoT keyFormat) throws GeneralSecurityException;
    }
}
