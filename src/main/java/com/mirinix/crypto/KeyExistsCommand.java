/*
 * Sends a type-4 request carrying the alias and a zero int, then maps the reply's 4-byte status to
 * a Boolean. A status of 0 means the key is present, two specific negative codes mean it is
 * absent, and any other code is an error. Every exception, including the one for an unknown code,
 * comes out wrapped in TrustedCommandException.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;

/**
 * Command to query the TEE for the existence of a key.
 * Does not return the key value or any other data.
 */
final class KeyExistsCommand extends TrustedCommand {
    private final String alias;

    public KeyExistsCommand(TrustedSession session, String alias) {
        super(session);
        this.alias = alias;
    }

    private Boolean checkKeyExists()
            throws TrustedCommandException {

        boolean result = false;
        try {
            byte[] data = new byte[44];
            byte type[] = {4};
            String alias = this.alias;

            // Validation runs inside the try, so callers see InvalidParameterException wrapped in
            // TrustedCommandException.
            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            }

            byte[] cmdArray = new ByteBufferBuilder.Builder()
                    .putInt(1)
                    .putBytes(type)
                    .putInt(this.alias.getBytes(StandardCharsets.UTF_8).length)
                    .putInt(0)
                    .putBytes(this.alias.getBytes(StandardCharsets.UTF_8))
                    .build()
                    .array();

            data = this.session.executeAndSave(cmdArray, data);
            ByteBuffer buff = ByteBuffer.wrap(data);

            // The status is byte-reversed like the other replies, so it is stored little-endian in
            // the first 4 bytes.
            int code = Integer.reverseBytes(buff.getInt());
            // both codes report a missing key
            if (code == -65528 ||
                    code == -2147483626) {
                result = false;
            } else if (code == 0) {
                result = true;
            } else {
                // The catch below catches this exception and wraps it again.
                throw new TrustedCommandException("Unknown return code while querying key existence");
            }
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }

        return result;
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return checkKeyExists();
    }
}
