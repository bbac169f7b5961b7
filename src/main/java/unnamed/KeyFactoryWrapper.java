/*
 * Key manager for KeyProto keys that hands the Bytes to its base class and leaves the creation of
 * each primitive to the PrimitiveFactory given at construction.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;

public final class KeyFactoryWrapper extends KeyManagerBase2<KeyProto> {
    public final KeyManagerBase2.PrimitiveFactory factory;

    public KeyFactoryWrapper(KeyManagerBase2.PrimitiveFactory keyFactory, Bytes list) {
        super(list);
        this.factory = keyFactory;
    }

    @Override
    public final AbstractTaggedEncoder toPrimitive(KeyProto keyProto) throws GeneralSecurityException {
        return this.factory.create(keyProto);
    }
}
