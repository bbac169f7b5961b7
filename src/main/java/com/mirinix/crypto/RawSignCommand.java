/*
 * Signs caller data with the key under an alias and returns the raw 256-byte signature with no
 * further encoding. Both alias and data are checked inside rawSign, so construction never fails.
 * The command-7 frame carries fixed algorithm and parameter ints, the alias length, a fixed hash
 * int and the data length, followed by the alias and data bytes.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;

final class RawSignCommand extends TrustedCommand {
    private final String alias;
    private final byte[] data;

    public RawSignCommand(TrustedSession session, String alias, byte[] data) {
        super(session);
        this.alias = alias;
        // The array is kept by reference, so changes the caller makes before execute show up in
        // what is signed.
        this.data = data;
    }

    private byte[] rawSign() throws TrustedCommandException {
        try {
            byte[] internal_output;
            final int signLength = 256;
            // 300 = 40 bytes of HMAC framing + a 4-byte length int + 256 signature bytes.
            final byte[] out_buffer = new byte[signLength + 44];
            final byte[] code = new byte[]{7};

            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            } else if (data == null || data.length == 0) {
                throw new InvalidParameterException("data parameter invalid");
            } else {
                final byte[] in_buffer = new ByteBufferBuilder.Builder()
                        .putInt(1) // version
                        .putBytes(code) // cmd
                        .putInt(0x70414930) // algo
                        .putInt(0x50000004) // param_spec
                        .putInt(alias.getBytes(StandardCharsets.UTF_8).length) // alias_length
                        .putInt(0x800) // hash
                        .putInt(data.length) // data_len
                        .putBytes(alias.getBytes(StandardCharsets.UTF_8)) // alias
                        .putBytes(data).build().array(); // data
                internal_output = session.executeAndSave(in_buffer, out_buffer);
                final byte[] raw = new byte[signLength];
                final ByteBuffer output = ByteBuffer.wrap(internal_output);
                // The leading little-endian length int is read to step past it; the next 256 bytes
                // are copied out as the result.
                final int signLen = Integer.reverseBytes(output.getInt());
                output.get(raw);
                return raw;
            }
        } catch (ItemNotFoundException infe) {
            throw infe;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
    }// method: rawSign

    @Override
    public final Object execute() throws TrustedCommandException {
        return rawSign();
    }// method: execute
}
