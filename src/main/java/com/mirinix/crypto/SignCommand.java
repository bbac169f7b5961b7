/*
 * Signs caller data with the key stored under an alias and returns the 64-byte raw result passed
 * through CryptoUtils.encodeSignatureDer. The command-7 frame has the same field order as
 * RawSignCommand's but its own algorithm and hash values. It uses a 108-byte reply buffer and
 * checks the reported signature length exactly.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.util.Arrays;

final class SignCommand extends TrustedCommand {
    private final String alias;
    private final byte[] data;

    public SignCommand(TrustedSession session, String alias, byte[] data) {
        super(session);
        this.alias = alias;
        // The copy keeps later changes to the caller's array out of the command; a null data
        // throws NullPointerException here, before sign's own check runs.
        this.data = Arrays.copyOf(data, data.length);
    }

    private byte[] sign() throws TrustedCommandException {
        try {
            // 108 = 40 bytes of HMAC framing + a 4-byte length + 64 signature bytes.
            final byte[] out_buffer = new byte[108];
            final byte[] code = new byte[]{7};

            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            } else if (data == null || data.length == 0) {
                throw new InvalidParameterException("data parameter invalid");
            } else {
                final byte[] in_buffer = new ByteBufferBuilder.Builder()
                        .putInt(1)// version
                        .putBytes(code)// cmd
                        .putInt(0x70003042)// algo
                        .putInt(0x5000_0004)// param_spec
                        .putInt(alias.getBytes(StandardCharsets.UTF_8).length)// length_of_alias
                        .putInt(256)// hash
                        .putInt(data.length)// data_len
                        .putBytes(alias.getBytes(StandardCharsets.UTF_8))// alias
                        .putBytes(data).build()// data
                        .array();
                final byte[] internal_output = session.executeAndSave(in_buffer, out_buffer);
                final byte[] raw = new byte[64];
                final ByteBuffer output = ByteBuffer.wrap(internal_output);

                // The little-endian length must equal 64 exactly; any other value fails before any
                // bytes are copied.
                final int signLen = Integer.reverseBytes(output.getInt());
                if (signLen != raw.length) {
                    throw new TrustedCommandException("ecSign failed");
                } else {
                    output.get(raw);
                    return CryptoUtils.encodeSignatureDer(raw);
                }
            }
        } catch (ItemNotFoundException infe) {
            throw infe;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return sign();
    }
}
