/*
 * Reads back a data item stored under an alias, which may span several requests. It first asks
 * GetDataLengthCommand for the total size, then requests command-2 chunks in order and copies each
 * one into a single result array. Unlike the other commands here it uses
 * TrustedSession.executeCommand, so each reply is decrypted rather than HMAC-checked.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;

final class ReadDataCommand extends TrustedCommand {
    private final String alias;

    public ReadDataCommand(TrustedSession session, String alias) {
        super(session);
        this.alias = alias;
    }

    private byte[] readData() throws TrustedCommandException {
        try {
            final byte[] code;
            code = new byte[]{2};

            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            } else {
                final int dataLength = new GetDataLengthCommand(session, alias).getDataLength();
                // data is read back in chunks of at most 150000 bytes
                final int chunkCount = dataLength / 150000
                        + (dataLength % 150000 == 0 ? 0 : 1);
                final byte[] value = new byte[dataLength];

                for (int chunkIndex = 0; chunkIndex < chunkCount; chunkIndex++) {
                    final int chunkLength;
                    // Only the last chunk can be short: for 320000 bytes it is 320000 % 150000 =
                    // 20000, while an exact multiple keeps every chunk at 150000.
                    if (chunkIndex == chunkCount - 1 && dataLength % 150000 != 0) {
                        chunkLength = dataLength % 150000;
                    } else {
                        chunkLength = 150000;
                    }
                    // Sized from the chunk plus its 4-byte count prefix, passed through
                    // CryptoUtils.paddedLength, plus 28 bytes for the header that decryptReply
                    // reads before the ciphertext (three ints and a 16-byte IV).
                    final byte[] out_buffer = new byte[CryptoUtils.paddedLength(chunkLength + 4) + 28];
                    final byte[] in_buffer = new ByteBufferBuilder.Builder()
                            .putInt(1)// version
                            .putBytes(code)// cmd
                            .putInt(alias.getBytes(StandardCharsets.UTF_8).length)// alias
                            // length
                            .putInt(chunkIndex)// index of chunk
                            .putInt(chunkLength)// length of requested chunk
                            .putBytes(alias.getBytes(StandardCharsets.UTF_8))// alias
                            .build().array();
                    final byte[] internal_output = session.executeCommand(in_buffer, out_buffer);
                    // The decrypted chunk starts with a little-endian byte count; that many bytes
                    // after it land at offset chunkIndex * 150000, so chunk 2 starts at 300000.
                    System.arraycopy(internal_output, 4, value, chunkIndex * 150000,
                            Integer.reverseBytes(ByteBuffer.wrap(internal_output).getInt()));
                }
                return value;
            }
        } catch (ItemNotFoundException infe) {
            throw infe;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return readData();
    }
}
