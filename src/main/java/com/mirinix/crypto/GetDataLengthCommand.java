/*
 * Queries the stored length of the data item kept under an alias. It sends a command-1 frame of
 * version, command byte, alias byte length and alias through executeAndSave. ReadDataCommand calls
 * getDataLength directly to size its result and plan its chunks.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;

final class GetDataLengthCommand extends TrustedCommand {

    private final String alias;

    public GetDataLengthCommand(TrustedSession session, String alias) {
        super(session);
        this.alias = alias;
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return getDataLength();
    }

    public final Integer getDataLength() throws TrustedCommandException {
        try {
            // 44 = 40 bytes of HMAC framing consumed by verifyHmacPayload + the 4-byte length int.
            final byte[] out_buffer = new byte[44];
            final byte[] code = new byte[]{1};
            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            } else {
                final byte[] in_buffer = new ByteBufferBuilder.Builder()
                        .putInt(1)// version
                        .putBytes(code)// cmd
                        .putInt(alias.getBytes(StandardCharsets.UTF_8).length)// alias
                        // length
                        .putBytes(alias.getBytes(StandardCharsets.UTF_8))// alias
                        .build().array();
                final byte[] internal_output = session.executeAndSave(in_buffer, out_buffer);
                // The payload's first int is read little-endian by reversing ByteBuffer's default
                // big-endian order.
                return Integer.reverseBytes(ByteBuffer.wrap(internal_output).getInt());
            }
        } catch (ItemNotFoundException infe) {
            throw infe;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
    }
}
