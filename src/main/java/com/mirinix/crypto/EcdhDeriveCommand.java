/*
 * Asks the trusted session to perform an ECDH derivation from the key stored under an alias and a
 * peer public key. The derived keys are stored under two further aliases, and nothing is returned
 * to the caller. The constructor rejects empty aliases, an empty public key and hash algorithms
 * that ADPInternalNames does not support; nonce and extraData may be null. deriveSharedSecret()
 * sends a single command with type byte 11 and reads a 4-byte status from the reply. Any non-zero
 * status becomes a TrustedCommandException that carries the code.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import unnamed.StringConcat;

final class EcdhDeriveCommand extends TrustedCommand {
    private String alias;
    private byte[] publicKeyBytes;
    private String hashAlgorithm;
    private byte[] nonce;
    private byte[] extraData;
    private String encKeyAlias;
    private String hmacKeyAlias;

    public EcdhDeriveCommand(
            TrustedSession session,
            String alias,
            byte[] publicKeyBytes,
            String hashAlgorithm,
            byte[] nonce,
            byte[] extraData,
            String encKeyAlias,
            String hmacKeyAlias) {
        super(session);

        if (alias == null || alias.length() == 0) {
            throw new IllegalArgumentException("alias parameter was null or zero length");
        }

        if (publicKeyBytes == null || publicKeyBytes.length == 0) {
            throw new IllegalArgumentException("publicKeyBytes parameter was null or zero length");
        }

        // An empty hash algorithm fails here, and a non-empty one must still pass the support
        // check below.
        if (hashAlgorithm == null || hashAlgorithm.length() == 0) {
            throw new IllegalArgumentException("alias parameter was null or zero length");
        }

        if (!ADPInternalNames.isSupportedHashAlgorithm(hashAlgorithm)) {
            throw new IllegalArgumentException(StringConcat.concat("hashAlgorithm: ", hashAlgorithm, " unsupported algorithm"));
        }

        if (encKeyAlias == null || encKeyAlias.length() == 0) {
            throw new IllegalArgumentException("encKeyAlias parameter was null or zero length");
        }

        if (hmacKeyAlias == null || hmacKeyAlias.length() == 0) {
            throw new IllegalArgumentException("hmacKeyAlias parameter was null or zero length");
        }

        this.alias = alias;
        this.publicKeyBytes = publicKeyBytes;
        this.hashAlgorithm = hashAlgorithm;
        this.nonce = nonce;
        this.extraData = extraData;
        this.encKeyAlias = encKeyAlias;
        this.hmacKeyAlias = hmacKeyAlias;
    }

    private Void deriveSharedSecret()
            throws TrustedCommandException {
        int retval;
        try {

            // Only the first 4 bytes of this 44-byte reply buffer are read, as the status.
            byte[] data = new byte[44];
            byte type[] = {11};

            // After type 11 come eight ints: alias length, public key length, a fixed constant,
            // nonce and extraData lengths (0 when null), and the two output alias lengths. The
            // byte fields follow in that same order.
            byte[] cmdArray = new ByteBufferBuilder.Builder()
                    .putInt(1)
                    .putBytes(type)
                    .putInt(this.alias.getBytes(StandardCharsets.UTF_8).length)
                    .putInt(this.publicKeyBytes.length)
                    .putInt(1342177284)
                    .putInt(this.nonce != null ? this.nonce.length : 0)
                    .putInt(this.extraData != null ? this.extraData.length : 0)
                    .putInt(this.encKeyAlias.getBytes(StandardCharsets.UTF_8).length)
                    .putInt(this.hmacKeyAlias.getBytes(StandardCharsets.UTF_8).length)
                    .putBytes(this.alias.getBytes(StandardCharsets.UTF_8))
                    .putBytes(this.publicKeyBytes)
                    .putBytes(this.nonce)
                    .putBytes(this.extraData)
                    .putBytes(this.encKeyAlias.getBytes(StandardCharsets.UTF_8))
                    .putBytes(this.hmacKeyAlias.getBytes(StandardCharsets.UTF_8))
                    .build()
                    .array();
            data = this.session.executeAndSave(cmdArray, data);
            ByteBuffer buff;
            buff = ByteBuffer.wrap(data);
            // The status is byte-reversed like the other replies, so the bytes 00 00 00 00 mean
            // success.
            retval = Integer.reverseBytes(buff.getInt());
        } catch (ItemNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
        // The status check sits outside the try, so this TrustedCommandException reaches the
        // caller directly instead of being wrapped.
        if (retval != 0) {
            throw new TrustedCommandException("ecdh returned : " + Integer.toString(retval));
        }
        // The Void result is always null; the derived keys are not returned here.
        return null;
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return deriveSharedSecret();
    }
}
