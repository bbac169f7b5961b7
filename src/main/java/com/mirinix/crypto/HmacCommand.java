/*
 * Computes an HMAC over caller data inside the secure session, using the key stored under an
 * alias. The constructor rejects an empty alias or empty data up front, so computeHmac builds the
 * command-14 frame without further checks. The verified reply must carry a 32-byte result, which
 * is returned as a new array.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class HmacCommand extends TrustedCommand {
    private String keyAlias;
    private int keyType;
    private byte[] data;

    public HmacCommand(TrustedSession session, String hmacKeyAlias, int keyType, byte[] data) {
        super(session);
        if (hmacKeyAlias == null || hmacKeyAlias.length() == 0) {
            throw new IllegalArgumentException("hmacKeyAlias parameter was null or zero length");
        } else if (data == null || data.length == 0) {
            throw new IllegalArgumentException("data parameter was null or zero length");
        }
        this.keyAlias = hmacKeyAlias;
        // the passed key type is ignored; a fixed type is always used
        this.keyType = 0x30000004;
        this.data = data;
    }

    private byte[] computeHmac() throws TrustedCommandException {
        try {
            // 76 = 40 bytes of HMAC framing + a 4-byte length + the 32-byte result.
            final byte[] out_buffer = new byte[76];
            final byte[] code = new byte[]{14};

            // All three ints (alias length, key type, data length) come before the alias and data
            // bytes, which follow back to back.
            final byte[] in_buffer = new ByteBufferBuilder.Builder()
                    .putInt(1) // version
                    .putBytes(code) // cmd
                    .putInt(keyAlias.getBytes(StandardCharsets.UTF_8).length) // str_len
                    .putInt(keyType) // key_type
                    .putInt(data.length) // data_len
                    .putBytes(keyAlias.getBytes(StandardCharsets.UTF_8)) // name
                    .putBytes(data).build().array();

            final byte[] internal_output = session.executeAndSave(in_buffer, out_buffer);
            final ByteBuffer buffer = ByteBuffer.wrap(internal_output);
            final int hmacLength = Integer.reverseBytes(buffer.getInt());
            // A reported length other than 32 is rejected before any bytes are copied.
            if (hmacLength != 32) {
                throw new TrustedCommandException("invalid hmac length");
            } else {
                final byte[] computedHmac = new byte[hmacLength];
                buffer.get(computedHmac);
                return computedHmac;
            }
        } catch (TrustedCommandException e) {
            throw e;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
    }// method: computeHmac

    @Override
    public final Object execute() throws TrustedCommandException {
        return computeHmac();
    }// method: execute
}
