/*
 * Checks AES-CTR key formats and creates new keys from them for the owning AesCtrKeyManager. A
 * format must name an AES key size and an IV size from 12 to 16 bytes. createKey copies the
 * format's params into a new key and fills the key value with that many random bytes. createKey
 * does no checks of its own, so it relies on validateKeyFormat having accepted the format.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;

public final class AesCtrKeyFactory extends KeyManagerBase.KeyFactory {
    public final AesCtrKeyManager keyManager;

    public AesCtrKeyFactory(AesCtrKeyManager aesCtrKeyManager) {
        super(KeyFormat2.class);
        this.keyManager = aesCtrKeyManager;
    }

    @Override // unnamed.KeyManagerBase.KeyFactory
    public final void validateKeyFormat(com.google.crypto.tink.shaded.protobuf.MessageLite zVar) throws GeneralSecurityException {
        KeyFormat2 keyFormat = (KeyFormat2) zVar;
        Validators.validateAesKeySize(keyFormat.getKeySize());
        IvSizeParams params = keyFormat.getParams();
        // The IV size range is inclusive, so 12 and 16 pass while 8 or 17 throw.
        if (params.getIvSize() < 12 || params.getIvSize() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override // unnamed.KeyManagerBase.KeyFactory
    public final com.google.crypto.tink.shaded.protobuf.MessageLite parseKeyFormat(com.google.crypto.tink.shaded.protobuf.ByteString gVar) throws InvalidProtocolBufferException {
        return KeyFormat2.parseFrom(gVar, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override // unnamed.KeyManagerBase.KeyFactory
    public final com.google.crypto.tink.shaded.protobuf.MessageLite createKey(com.google.crypto.tink.shaded.protobuf.MessageLite zVar) throws GeneralSecurityException {
        KeyFormat2 keyFormat = (KeyFormat2) zVar;
        VersionedKey.Builder keyBuilder = VersionedKey.newBuilder();
        IvSizeParams params = keyFormat.getParams();
        keyBuilder.setParams(params);
        // The key length in bytes is the format's key size, so a size of 16 yields 16 random
        // bytes.
        byte[] randomBytes = RandomBytes.randomBytes(keyFormat.getKeySize());
        com.google.crypto.tink.shaded.protobuf.ByteString m = com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(randomBytes, 0, randomBytes.length);
        keyBuilder.setKeyValue(m);
        // Clearing the version sets it to the protobuf default of 0, which is the only version
        // AesCtrKeyManager.validateKey accepts.
        keyBuilder.clearVersion();
        return keyBuilder.build();
    }
}
