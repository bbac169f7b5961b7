/*
 * Asks the secure session whether a key is stored under an alias and maps the reply's status int
 * to a Boolean. The request is a command-3 frame: version, command byte, alias byte length, a zero
 * reserved int and the alias. The reply passes through executeAndSave, so its HMAC is checked
 * before the status is read.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;

final class KeyExistsCommand extends TrustedCommand {
    private final String alias;

    public KeyExistsCommand(TrustedSession session, String alias) {
        super(session);
        this.alias = alias;
    }

    private Boolean checkKeyExists() throws TrustedCommandException {
        try {
            // 44 = 40 bytes of HMAC framing + the 4-byte status int.
            final byte[] out_buffer = new byte[44];
            final byte[] code = new byte[]{3};

            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            } else {
                final byte[] in_buffer = new ByteBufferBuilder.Builder()
                        .putInt(1)// version
                        .putBytes(code)// cmd
                        .putInt(alias.getBytes(StandardCharsets.UTF_8).length)// length_of_alias
                        .putInt(0)// reserved - storage
                        .putBytes(alias.getBytes(StandardCharsets.UTF_8))// alias
                        .build().array();

                final byte[] internal_output = session.executeAndSave(in_buffer, out_buffer);
                final ByteBuffer buffer = ByteBuffer.wrap(internal_output);
                // The status is read little-endian by reversing ByteBuffer's big-endian default; 0
                // maps to true.
                final int returnCode = Integer.reverseBytes(buffer.getInt());
                // both "not found" style codes mean the key is absent
                switch (returnCode) {
                    case 0xFFFF0008:
                        return false;

                    case 0x80000016:
                        return false;

                    case 0:
                        return true;

                    default:
                        // The catch below catches this exception and wraps it a second time, so
                        // callers see it as the cause of another TrustedCommandException.
                        throw new TrustedCommandException("Unknown return code while querying key existence");
                }
            }
        } catch (Exception e) {
            // There is no special case for ItemNotFoundException here, so one raised by the
            // session also arrives wrapped.
            throw new TrustedCommandException(e);
        }
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return checkKeyExists();
    }
}
