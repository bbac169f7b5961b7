/*
 * Combines the AEADs of a keyset into one Aead. wrap hands the primitive set to WrappedAead, which
 * encrypts with the primary entry and puts that entry's output prefix from outputPrefix in front,
 * so the ciphertext names its key. Decryption first splits off a 5-byte prefix and tries each
 * entry registered under it, then falls back to the raw entries on the whole input. Both
 * directions report to monitoring loggers chosen once in the constructor: real ones when the set
 * carries annotations, no-op ones otherwise.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.internal.MonitoringUtil;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.internal.PrimitiveSet;
import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.monitoring.MonitoringKeysetInfo;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

/** Tink's AEAD wrapper: one AEAD over a whole keyset (its primitive set). */
public final class AeadWrapper implements PrimitiveWrapper<Aead, Aead> {

    /**
     * Receives info-level notes when a prefix matched a key but that key could not decrypt.
     */
    public static final Logger logger = Logger.getLogger(AeadWrapper.class.getName());
    /**
     * Shared instance; the wrapper keeps no state of its own, so one instance can serve every wrap
     * call.
     */
    public static final AeadWrapper WRAPPER = new AeadWrapper();

    @Override
    public final Class<Aead> getInputPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Aead wrap(PrimitiveSet<Aead> primitiveSet) {
        return new WrappedAead(primitiveSet);
    }

    /** The prefix that an entry's ciphertexts start with (none for a raw key). */
    static byte[] outputPrefix(PrimitiveSet.Entry<Aead> entry) {
        // Prefixed types yield the 5 bytes that decrypt later splits off, and LEGACY and CRUNCHY
        // share one format. Any other type, such as RAW, yields an empty prefix, so the ciphertext
        // is left bare.
        switch (entry.getOutputPrefixType()) {
            case TINK:
                return OutputPrefixUtil.getTinkOutputPrefix(entry.getKeyId()).toByteArray();
            case LEGACY:
            case CRUNCHY:
                return OutputPrefixUtil.getLegacyOutputPrefix(entry.getKeyId()).toByteArray();
            default:
                return new byte[0];
        }
    }

    public static final class WrappedAead implements Aead {
        public final PrimitiveSet<Aead> primitiveSet;
        public final MonitoringClient.Logger encMonitor;
        public final MonitoringClient.Logger decMonitor;

        /**
         * The loggers are fixed here for the object's lifetime. An unannotated set gets do-nothing
         * loggers, so encrypt and decrypt can call them without a null check.
         */
        public WrappedAead(PrimitiveSet<Aead> keyData) {
            primitiveSet = keyData;
            if (keyData.hasAnnotations()) {
                MonitoringClient client = MutableMonitoringRegistry.globalInstance().getMonitoringClient();
                MonitoringKeysetInfo info = MonitoringUtil.getMonitoringKeysetInfo(keyData);
                encMonitor = client.createLogger(info, "aead", "encrypt");
                decMonitor = client.createLogger(info, "aead", "decrypt");
            } else {
                encMonitor = MonitoringUtil.DO_NOTHING_LOGGER;
                decMonitor = MonitoringUtil.DO_NOTHING_LOGGER;
            }
        }

        @Override
        public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
                throws GeneralSecurityException {
            try {
                PrimitiveSet.Entry<Aead> primary = primitiveSet.getPrimary();
                // The output is the primary key's prefix followed by its ciphertext.
                byte[] output = Bytes.concat(outputPrefix(primary),
                        primary.getFullPrimitive().encrypt(plaintext, associatedData));
                // Logged only after encryption succeeded, and with the plaintext length rather
                // than the output length: a 10-byte plaintext logs 10.
                encMonitor.log(primary.getKeyId(), plaintext.length);
                return output;
            } catch (GeneralSecurityException e) {
                // A failure from either the primary lookup or the primitive is counted before the
                // same exception is rethrown.
                encMonitor.logFailure();
                throw e;
            }
        }

        @Override
        public final byte[] decrypt(final byte[] plaintext, final byte[] associatedData)
                throws GeneralSecurityException {
            // The length must be strictly more than 5. An input of exactly 5 bytes would leave an
            // empty body, so it goes straight to the raw keys.
            if (plaintext.length > 5) {
                byte[] prefix = Arrays.copyOf(plaintext, 5);
                byte[] ciphertext = Arrays.copyOfRange(plaintext, 5, plaintext.length);
                // Several entries may share one prefix; each is tried in turn and the first
                // success wins. For a 30-byte input, bytes 0–4 select the entries and bytes 5–29
                // are decrypted.
                for (PrimitiveSet.Entry<Aead> entry : primitiveSet.getPrimitive(prefix)) {
                    try {
                        byte[] output = entry.getFullPrimitive().decrypt(ciphertext, associatedData);
                        decMonitor.log(entry.getKeyId(), ciphertext.length);
                        return output;
                    } catch (GeneralSecurityException e) {
                        // Not fatal, because a raw key may still decrypt the full input below.
                        logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }
                }
            }
            // Raw entries get the whole input, prefix bytes included, since their ciphertexts
            // carry no prefix.
            for (PrimitiveSet.Entry<Aead> entry : primitiveSet.getRawPrimitives()) {
                try {
                    byte[] output = entry.getFullPrimitive().decrypt(plaintext, associatedData);
                    decMonitor.log(entry.getKeyId(), plaintext.length);
                    return output;
                } catch (GeneralSecurityException e) {
                    // try the next key without prefix
                }
            }
            // Reached only when no prefixed or raw entry decrypted the input. The failure is
            // logged once, not once per key tried.
            decMonitor.logFailure();
            throw new GeneralSecurityException("decryption failed");
        }
    }
}
