/*
 * Base for factories that turn a key of type KeyT into a primitive through createPrimitive,
 * keeping the key class and the primitive class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitiveFactory<KeyT extends AbstractTaggedEncoder, PrimitiveT> {
    public final Class<KeyT> keyClass;
    public final Class<PrimitiveT> primitiveClass;

    public KeyPrimitiveFactory(Class keyClass) {
        this.keyClass = keyClass;
        // primitiveClass is always PrimitiveProto.class, whatever PrimitiveT is, set through an
        // unchecked cast.
        this.primitiveClass = (Class<PrimitiveT>) PrimitiveProto.class;
    }

    public KeyPrimitiveFactory() {
        throw null;
    }

    public abstract PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;

    public interface PrimitiveCreator<KeyT extends AbstractTaggedEncoder, PrimitiveT> {
        PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;
    }
}
