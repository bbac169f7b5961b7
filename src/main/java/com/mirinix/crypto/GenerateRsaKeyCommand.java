/*
 * Asks the secure session to create an RSA key pair under an alias and returns the resulting
 * public key. execute delegates to generateRsaKey, which checks the alias and builds a request
 * frame with command byte 5. It sends the frame through TrustedSession.executeAndSave and parses
 * the verified reply payload into a PublicKey.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.security.PublicKey;

final class GenerateRsaKeyCommand extends TrustedCommand {
    private final ParamSpecRSA spec;

    public GenerateRsaKeyCommand(TrustedSession session, ParamSpecRSA spec) {
        super(session);
        this.spec = spec;
        this.status = 259;
    }

    private PublicKey generateRsaKey() throws TrustedCommandException {
        try {
            // 307 = 40 bytes that verifyHmacPayload reads first (4-byte length, 32-byte HMAC,
            // 4-byte payload length) + an 8-byte header + 259 key bytes.
            final byte[] out_buffer = new byte[307];
            final byte[] code = new byte[]{5};

            // A null or empty alias raises InvalidParameterException, which the catch below wraps
            // in TrustedCommandException like every other failure.
            if (spec.getAlias() == null || spec.getAlias().length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            } else {
                final byte[] in_buffer = new ByteBufferBuilder.Builder()
                        .putInt(1) // version
                        .putBytes(code) // cmd
                        .putInt(0xa1000030) // algo
                        .putInt(0x00000800) // param_spec
                        .putInt(spec.getAlias().getBytes(StandardCharsets.UTF_8).length) // alias_length
                        .putInt(0x0) // reserved -- storage
                        .putBytes(spec.getAlias().getBytes(StandardCharsets.UTF_8)) // alias
                        .build().array();
                final byte[] internal_output = session.executeAndSave(in_buffer, out_buffer);
                final byte[] keyBytes = new byte[259];
                final ByteBuffer buffer = ByteBuffer.wrap(internal_output);
                // The payload starts with two little-endian ints; they are read only to move the
                // position to the 259 key bytes that follow.
                final int reserved = Integer.reverseBytes(buffer.getInt());
                final int numBytes = Integer.reverseBytes(buffer.getInt());
                buffer.get(keyBytes);
                return CryptoUtils.parseRsaPublicKey(keyBytes);
            }
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return generateRsaKey();
    }
}
