/*
 * Fetches the RSA public key stored under an alias with a command-6 frame and rebuilds it with
 * CryptoUtils.parseRsaPublicKey. The request holds only version, command byte, alias length and
 * alias. The verified reply payload has a 12-byte header followed by 259 key bytes.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.security.PublicKey;

final class ReadPublicKeyCommand extends TrustedCommand {
    private final String alias;

    public ReadPublicKeyCommand(TrustedSession session, String alias) {
        super(session);
        this.alias = alias;
    }

    private PublicKey readPublicKey() throws TrustedCommandException {
        try {
            // 311 = 40 bytes of HMAC framing + a 12-byte header + 259 key bytes;
            // GetPublicKeyCommand sends the same command byte with a smaller buffer and a
            // different parser.
            final byte[] out_buffer = new byte[311];
            final byte[] code = new byte[]{6};

            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            } else {
                final byte[] in_buffer = new ByteBufferBuilder.Builder()
                        .putInt(1) // version
                        .putBytes(code) // cmd
                        .putInt(alias.getBytes(StandardCharsets.UTF_8).length) // alias_length
                        .putBytes(alias.getBytes(StandardCharsets.UTF_8)) // alias
                        .build().array();

                final byte[] internal_output = session.executeAndSave(in_buffer, out_buffer);
                final byte[] keyBytes = new byte[259];
                final ByteBuffer buffer = ByteBuffer.wrap(internal_output);
                // The three little-endian header ints are read in order, which advances the buffer
                // to the key bytes at payload offset 12.
                final int keySize = Integer.reverseBytes(buffer.getInt());
                final int keyType = Integer.reverseBytes(buffer.getInt());
                final int reserved = Integer.reverseBytes(buffer.getInt());
                final String hexkey = Integer.toString(keySize, 16);
                final String hextype = Integer.toString(keyType, 16);
                final String hexres = Integer.toString(reserved, 16);
                // Exactly 259 bytes are taken, the same length GenerateRsaKeyCommand hands to
                // parseRsaPublicKey.
                buffer.get(keyBytes);
                return CryptoUtils.parseRsaPublicKey(keyBytes);
            }
        } catch (ItemNotFoundException infe) {
            throw infe;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
    }// method: readPublicKey

    @Override
    public final Object execute() throws TrustedCommandException {
        return readPublicKey();
    }// method: execute
}
