/*
 * Stores a byte array under an alias in two phases, both through executeAndSave. A command-0 frame
 * first announces the alias, total length and chunk count. Only if its reply status is 0 or
 * 0x80000019 does the loop send each chunk with command 8, carrying its index, length and bytes.
 * The method returns true after the last chunk has been sent.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.util.Arrays;

final class StoreDataCommand extends TrustedCommand {
    private final String alias;
    private final byte[] data;

    public StoreDataCommand(TrustedSession session, String alias, byte[] data) {
        super(session);
        this.alias = alias;
        // Kept by reference and read only when storeData runs, so the array's contents at that
        // time are what gets stored.
        this.data = data;
    }

    private Boolean storeData() throws TrustedCommandException {
        try {
            final byte[] out_buffer = new byte[44];
            final byte[] code = new byte[]{0};
            final byte[] storeCode = new byte[]{8};

            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            } else {
                // data is sent in chunks of at most 150000 bytes
                final int chunkCount = data.length / 150000
                        + (data.length % 150000 == 0 ? 0 : 1);

                final byte[] in_buffer = new ByteBufferBuilder.Builder()
                        .putInt(1)// version
                        .putBytes(code)// cmd
                        .putInt(alias.getBytes(StandardCharsets.UTF_8).length)// alias
                        // length
                        .putInt(data.length)// total data length
                        .putInt(chunkCount)// chunk quantity
                        .putBytes(alias.getBytes(StandardCharsets.UTF_8))// alias
                        .build().array();

                final byte[] internal_output = session.executeAndSave(in_buffer, out_buffer);
                // The announcement's status is the payload's first int, read little-endian.
                final int ret = Integer.reverseBytes(ByteBuffer.wrap(internal_output).getInt());
                if (ret == 0 || ret == 0x80000019)
                {
                    for (int i = 0; i < chunkCount; ++i) {
                        final int chunkLength;
                        // The last chunk is short only when the length is not a multiple of
                        // 150000; for 300001 bytes it holds 1 byte.
                        if (i == chunkCount - 1 && data.length % 150000 != 0) {
                            chunkLength = data.length % 150000;
                        } else {
                            chunkLength = 150000;
                        }
                        final byte[] out_buffer2 = new byte[44];
                        final byte[] in_buffer2 = new ByteBufferBuilder.Builder()
                                .putInt(1)// version
                                .putBytes(storeCode)// cmd
                                .putInt(alias.getBytes(StandardCharsets.UTF_8).length)// alias
                                // length
                                .putInt(i)// chunk_index
                                .putInt(chunkLength)// length of chunk
                                .putBytes(alias.getBytes(StandardCharsets.UTF_8))// alias
                                .putBytes(Arrays.copyOfRange(data, i * 150000,
                                        chunkLength + i * 150000))
                                .build().array();
                        // Chunks go out strictly in index order, one round trip each.
                        session.executeAndSave(in_buffer2, out_buffer2);
                    }
                } else
                    throw new TrustedCommandException("data was not stored");
            }
            return true;
        } catch (Exception e) {
            // A null data fails at data.length inside the try, so that and every other failure,
            // including ItemNotFoundException, arrive wrapped in TrustedCommandException.
            throw new TrustedCommandException(e);
        }
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return storeData();
    }
}
