package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class AeadWrapper implements PrimitiveFactory {

    public static final Logger logger = Logger.getLogger(AeadWrapper.class.getName());
    public static final AeadWrapper INSTANCE = new AeadWrapper();

    @Override
    public final Class<AeadPrimitive> getKeyClass() {
        return AeadPrimitive.class;
    }

    @Override
    public final Class<AeadPrimitive> getPrimitiveClass() {
        return AeadPrimitive.class;
    }

    @Override
    public final Object getPrimitive(KeyData keyData)
            throws GeneralSecurityException {
        return new WrappedAead(keyData);
    }

    /**
     * Works over a whole keyset. It encrypts with the primary key and decrypts by trying each
     * matching key.
     */
    public static final class WrappedAead implements AeadPrimitive {
        public final KeyData<AeadPrimitive> primitiveSet;
        public final MonitoringClient.EventLogger encMonitor;
        public final MonitoringClient.EventLogger decMonitor;

        public WrappedAead(KeyData keyData) {
            primitiveSet = keyData;
            boolean monitored = !keyData.annotations.entries.isEmpty();
            MonitoringUtil.NoopLogger noopLogger = MonitoringUtil.NOOP_LOGGER;
            if (monitored) {
                MonitoringClient client = MonitoringRegistry.GLOBAL.clientRef.get();
                if (client == null) {
                    client = MonitoringRegistry.DEFAULT_CLIENT;
                }
                MonitoringUtil.getKeysetInfo(keyData);
                client.createLogger();
                encMonitor = noopLogger;
                client.createLogger();
                decMonitor = noopLogger;
            } else {
                encMonitor = noopLogger;
                decMonitor = noopLogger;
            }
        }

        @Override
        public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
                throws GeneralSecurityException {
            try {
                byte[] prefix = primitiveSet.primary.outputPrefix;
                // The output is the primary key's prefix followed by its ciphertext. The prefix is
                // copied so the result does not share the keyset's array.
                byte[] output =
                        (MultiInstanceInvalidator.concat(new byte[][]{prefix == null ? null : Arrays.copyOf(prefix, prefix.length),
                                primitiveSet.primary.primitive.encrypt(plaintext, associatedData)}));
                int keyId = primitiveSet.primary.keyId;
                int length = plaintext.length;
                encMonitor.getClass();
                return output;
            } catch (GeneralSecurityException e) {
                encMonitor.getClass();
                throw e;
            }
        }

        @Override
        public final byte[] decrypt(final byte[] plaintext, final byte[] associatedData)
                throws GeneralSecurityException {
            // Only inputs longer than five bytes are tried against prefixed keys. A five-byte
            // input goes straight to the unprefixed keys.
            if (plaintext.length > 5) {
                byte[] prefix = Arrays.copyOf(plaintext, 5);
                byte[] ciphertext = Arrays.copyOfRange(plaintext, 5, plaintext.length);
                // Every key whose prefix matches gets a try. A failure is logged and the next key
                // is tried.
                for (KeyData.Entry<AeadPrimitive> entry : primitiveSet.getPrimitives(prefix)) {
                    try {
                        byte[] output = entry.primitive.decrypt(ciphertext, associatedData);
                        decMonitor.getClass();
                        return output;
                    } catch (GeneralSecurityException e) {
                        logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }
                }
            }
            // Unprefixed keys get the whole input, first five bytes included, because those bytes
            // may be ordinary ciphertext.
            for (KeyData.Entry<AeadPrimitive> entry : primitiveSet.getPrimitives(emptyPrefix.value)) {
                try {
                    byte[] output = entry.primitive.decrypt(plaintext, associatedData);
                    decMonitor.getClass();
                    return output;
                } catch (GeneralSecurityException e) {
                    // try the next key without prefix
                }
            }
            decMonitor.getClass();
            // Reached only when no key, prefixed or unprefixed, decrypts the input.
            throw new GeneralSecurityException("decryption failed");
        }
    }
}
