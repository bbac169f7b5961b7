/*
 * Connects AES-CTR key protos to the IndCpaCipher primitive. parseKey reads a serialized key.
 * validateKey requires version 0, an AES-sized key value and an IV size from 12 to 16. The
 * anonymous PrimitiveFactory turns a key into an AesCtrJceCipher from its raw bytes and IV size.
 * keyFactory supplies an AesCtrKeyFactory for generating new keys of this type.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.AesCtrJceCipher;
import com.google.crypto.tink.subtle.IndCpaCipher;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyManagerBase {
    public AesCtrKeyManager() {
        super(VersionedKey.class, new PrimitiveFactory(IndCpaCipher.class) {
            @Override // unnamed.PrimitiveFactory
            public final Object getPrimitive(com.google.crypto.tink.shaded.protobuf.MessageLite zVar) throws GeneralSecurityException {
                VersionedKey versionedKey = (VersionedKey) zVar;
                // The cipher gets a byte-array copy of the key value and uses the params' IV size,
                // so the size checked in validateKey is the one used when encrypting.
                return new AesCtrJceCipher(versionedKey.getKeyValue().toByteArray(), versionedKey.getParams().getIvSize());
            }
        });
    }

    @Override // unnamed.KeyManagerBase
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    @Override // unnamed.KeyManagerBase
    public final KeyManagerBase.KeyFactory<KeyFormat2, VersionedKey> keyFactory() {
        // Each call builds a new factory bound to this manager rather than reusing one.
        return new AesCtrKeyFactory(this);
    }

    @Override // unnamed.KeyManagerBase
    public final KeyData.KeyMaterialType getKeyMaterialType() {
        // The key material is one secret byte string, used for both encryption and decryption.
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override // unnamed.KeyManagerBase
    public final com.google.crypto.tink.shaded.protobuf.MessageLite parseKey(com.google.crypto.tink.shaded.protobuf.ByteString gVar) throws InvalidProtocolBufferException {
        return VersionedKey.parseFrom(gVar, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override // unnamed.KeyManagerBase
    public final void validateKey(com.google.crypto.tink.shaded.protobuf.MessageLite zVar) throws GeneralSecurityException {
        VersionedKey versionedKey = (VersionedKey) zVar;
        // Only version 0 passes, which matches the cleared version on keys that AesCtrKeyFactory
        // produces.
        Validators.validateVersion(versionedKey.getVersion(), 0);
        // The check uses the actual length of the stored key bytes, not a declared size, so a
        // truncated key value is rejected.
        Validators.validateAesKeySize(versionedKey.getKeyValue().size());
        IvSizeParams params = versionedKey.getParams();
        if (params.getIvSize() < 12 || params.getIvSize() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }
}
