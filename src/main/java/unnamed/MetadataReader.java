/*
 * Reads a big-endian table directory at the start of a mapped buffer to find the table whose tag
 * equals one fixed value. Inside that table it scans a list for an entry tagged with either of two
 * other fixed values. It then returns a MetadataTable positioned on little-endian root data at
 * that entry's offset. All reads go through a duplicate, so the caller's buffer position stays as
 * it was. A missing tag or more than 100 directory entries ends in IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class MetadataReader {

    public static final class BufferCursor {
        public final ByteBuffer buffer;

        public BufferCursor(ByteBuffer byteBuffer) {
            this.buffer = byteBuffer;
            // The duplicate starts big-endian anyway; this sets the order explicitly for the
            // directory reads.
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
        }

        public final void skip(int n) throws IOException {
            ByteBuffer buffer = this.buffer;
            ((Buffer) buffer).position(buffer.position() + n);
        }
    }

    public static MetadataTable readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer slice = mappedByteBuffer.duplicate();
        BufferCursor bufferCursor = new BufferCursor(slice);
        // Skips 4 header bytes before the 16-bit entry count.
        bufferCursor.skip(4);
        // Masking reads the count as unsigned, 0 to 65535.
        int i = slice.getShort() & 65535;
        if (i <= 100) {
            // Skips the remaining 6 header bytes, leaving the cursor on the first 16-byte
            // directory entry.
            bufferCursor.skip(6);
            int i2 = 0;
            long j = -1;
            int i3 = 0;
            ByteBuffer byteBufferOrder;
            while (true) {
                byteBufferOrder = bufferCursor.buffer;
                if (i3 >= i) {
                    // If the loop runs out without a match, j is reset to -1, which triggers the
                    // IOException below.
                    j = -1;
                    break;
                }
                // Each entry is a 4-byte tag, 4 skipped bytes, a 4-byte unsigned offset and 4 more
                // skipped bytes.
                int i4 = slice.getInt();
                bufferCursor.skip(4);
                long u = ((long) byteBufferOrder.getInt()) & 4294967295L;
                bufferCursor.skip(4);
                if (1835365473 == i4) {
                    j = u;
                    break;
                }
                i3++;
                j = u;
            }
            if (j == -1) {
                throw new IOException("Cannot read metadata.");
            }
            // Moves to absolute offset j by skipping the distance from the current position.
            bufferCursor.skip((int) (j - ((long) slice.position())));
            bufferCursor.skip(12);
            // An unsigned 32-bit count of list entries, read after the 12 skipped bytes at the
            // table start.
            long u2 = ((long) byteBufferOrder.getInt()) & 4294967295L;
            while (i2 < u2) {
                int i5 = slice.getInt();
                long u3 = ((long) byteBufferOrder.getInt()) & 4294967295L;
                byteBufferOrder.getInt();
                if (1164798569 == i5 || 1701669481 == i5) {
                    ((Buffer) slice).position((int) (u3 + j));
                    MetadataTable metadataTable = new MetadataTable();
                    slice.order(ByteOrder.LITTLE_ENDIAN);
                    // Read without moving the position. If this int is 12 at position 216, the
                    // table starts at 228, and an int of 8 at 228 puts the vtable at 220.
                    int i6 = slice.getInt(slice.position());
                    int position = slice.position() + i6;
                    metadataTable.buffer = slice;
                    metadataTable.tableOffset = position;
                    metadataTable.vtableOffset = position - slice.getInt(position);
                    metadataTable.vtableSize = metadataTable.buffer.getShort(metadataTable.vtableOffset);
                    return metadataTable;
                }
                i2++;
            }
            throw new IOException("Cannot read metadata.");
        }
        throw new IOException("Cannot read metadata.");
    }
}
