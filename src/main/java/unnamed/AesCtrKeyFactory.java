package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class AesCtrKeyFactory extends KeyManagerBase.KeyFactory {
    public final AesCtrKeyManager keyManager;

    public AesCtrKeyFactory(AesCtrKeyManager aesCtrKeyManager) {
        super(KeyFormat2.class);
        this.keyManager = aesCtrKeyManager;
    }

    @Override // unnamed.KeyManagerBase.KeyFactory
    public final void validateKeyFormat(com.google.crypto.tink.shaded.protobuf.z zVar) throws GeneralSecurityException {
        KeyFormat2 keyFormat = (KeyFormat2) zVar;
        // These are the same key-size and IV bounds that AesCtrKeyManager.validateKey applies, so
        // a key made from an accepted format meets them too.
        Validators.validateAesKeySize(keyFormat.getKeySize());
        KeyParams params = keyFormat.getParams();
        // The IV size must lie in 12..16 inclusive.
        if (params.getIvSize() < 12 || params.getIvSize() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override // unnamed.KeyManagerBase.KeyFactory
    public final com.google.crypto.tink.shaded.protobuf.z parseKeyFormat(com.google.crypto.tink.shaded.protobuf.g gVar) throws InvalidProtocolBufferException {
        return KeyFormat2.parseFrom(gVar, com.google.crypto.tink.shaded.protobuf.k.a());
    }

    @Override // unnamed.KeyManagerBase.KeyFactory
    public final com.google.crypto.tink.shaded.protobuf.z createKey(com.google.crypto.tink.shaded.protobuf.z zVar) throws GeneralSecurityException {
        KeyFormat2 keyFormat = (KeyFormat2) zVar;
        com.google.crypto.tink.shaded.protobuf.p.a_2 keyBuilder = VersionedKey.newBuilder();
        KeyParams params = keyFormat.getParams();
        keyBuilder.e();
        VersionedKey.setParams((VersionedKey) keyBuilder.b, params);
        // Fresh random key bytes are drawn at the format's key size; a key size of 16 gives 16
        // bytes.
        byte[] randomBytes = RandomBytes.randomBytes(keyFormat.getKeySize());
        // Offset 0 and the full length wrap the whole random array as the key value.
        com.google.crypto.tink.shaded.protobuf.g m = com.google.crypto.tink.shaded.protobuf.g.m(0, randomBytes.length, randomBytes);
        keyBuilder.e();
        VersionedKey.setKeyValue((VersionedKey) keyBuilder.b, m);
        keyBuilder.e();
        // The version field is cleared, so new keys carry its default value.
        VersionedKey.clearVersion((VersionedKey) keyBuilder.b);
        // The params, key bytes and version set above all go into the built key.
        return (VersionedKey) keyBuilder.b();
    }
}
