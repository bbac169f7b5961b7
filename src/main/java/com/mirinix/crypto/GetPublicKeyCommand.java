/*
 * Requests the public key held under an alias with a command-6 frame. Only the alias travels in
 * the request: version, command byte, alias byte length and alias bytes.
 */
package com.mirinix.crypto;

import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.security.PublicKey;

/**
 * Fetches the public key stored under alias; the reply payload is handed to PublicKeyParser as-is.
 */
final class GetPublicKeyCommand extends TrustedCommand {
    private final String alias;

    public GetPublicKeyCommand(TrustedSession session, String alias) {
        super(session);
        this.alias = alias;
    }

    private PublicKey getPublicKey() throws TrustedCommandException {
        try {
            // 117 leaves 77 payload bytes after the 40 bytes of HMAC framing that
            // verifyHmacPayload reads first.
            final byte[] out_buffer = new byte[117];
            final byte[] code = new byte[]{6};

            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            } else {
                // Encoded once and used for both the length field and the body, so the two always
                // agree.
                final byte[] alias_bytes = alias.getBytes(StandardCharsets.UTF_8);
                final byte[] in_buffer = new ByteBufferBuilder.Builder()
                        .putInt(1)// version
                        .putBytes(code)// cmd
                        .putInt(alias_bytes.length)// length_of_alias
                        .putBytes(alias_bytes)// alias
                        .build().array();

                final byte[] internal_output = session.executeAndSave(in_buffer, out_buffer);
                return new PublicKeyParser().parse(internal_output);
            }
        } catch (ItemNotFoundException infe) {
            throw infe;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return getPublicKey();
    }
}
