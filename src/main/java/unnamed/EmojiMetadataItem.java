/*
 * Reads one emoji's fields straight from the FlatBuffers-style tables in the MetadataRepo, using a
 * per-thread reader that getReader re-points at this item on every call. getCodepointCount and
 * getCodepointAt follow field 16 to an int vector, and toString prints field 4 as the id followed
 * by the codepoints. Because the reader is shared by every item on a thread, each accessor calls
 * getReader right before it reads.
 */
package unnamed;

import androidx.emoji2.text.MetadataRepo;

import java.nio.ByteBuffer;

public final class EmojiMetadataItem {
    /**
     * One reader per thread, so items read on different threads don't move each other's position.
     */
    public static final ThreadLocal<NoOpModule> readerCache = new ThreadLocal<>();
    public volatile int id = 0;
    public final MetadataRepo metadata;
    public final int index;

    public EmojiMetadataItem(MetadataRepo metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    public final int getCodepointCount() {
        NoOpModule reader = getReader();
        int offset = reader.fieldOffset(16);
        // A zero field offset is treated as an absent field and gives a count of 0.
        if (offset != 0) {
            int vectorPosition = offset + reader.position;
            // The int at vectorPosition is the distance to the vector, whose first int is its
            // length; e.g. position 100 holding 20 puts the length at 120 and the elements from
            // 124.
            int lengthPosition = reader.buffer.getInt(vectorPosition) + vectorPosition;
            return reader.buffer.getInt(lengthPosition);
        }
        return 0;
    }

    public final int getCodepointAt(int codepointIndex) {
        NoOpModule reader = getReader();
        int offset = reader.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer buffer = reader.buffer;
            int vectorPosition = offset + reader.position;
            // Element i lies 4 bytes past the length int plus 4 * i.
            return buffer.getInt(codepointIndex * 4 + (buffer.getInt(vectorPosition) + vectorPosition + 4));
        }
        return 0;
    }

    // Points this thread's reader at this item's entry in the metadata list.
    public final NoOpModule getReader() {
        ThreadLocal<NoOpModule> threadLocal = readerCache;
        NoOpModule reader = threadLocal.get();
        if (reader == null) {
            reader = new NoOpModule();
            threadLocal.set(reader);
        }
        BufferTable list = this.metadata.a;
        // Field 6 of the table in metadata.a is a vector of relative offsets, and element `index`
        // points to this item's table.
        int listOffset = list.fieldOffset(6);
        // When field 6 is absent the reader comes back unchanged, still set to whatever it last
        // read.
        if (listOffset != 0) {
            int vectorPosition = listOffset + list.position;
            int firstElement = list.buffer.getInt(vectorPosition) + vectorPosition + 4;
            int elementPosition = this.index * 4 + firstElement;
            int itemPosition = list.buffer.getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = list.buffer;
            reader.buffer = buffer;
            if (buffer != null) {
                reader.position = itemPosition;
                // The vtable starts at the item position minus the signed int stored there, and
                // its first short is the vtable size.
                int vtableStart = reader.vtableStart = itemPosition - buffer.getInt(itemPosition);
                reader.vtableSize = reader.buffer.getShort(vtableStart);
            } else {
                reader.position = 0;
                reader.vtableStart = 0;
                reader.vtableSize = 0;
            }
        }
        return reader;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        NoOpModule reader = getReader();
        int offset = reader.fieldOffset(4);
        // Field 4 is printed in hex, or 0 when it is absent.
        builder.append(Integer.toHexString(offset != 0 ? reader.buffer.getInt(offset + reader.position) : 0));
        builder.append(", codepoints:");
        int codepointCount = getCodepointCount();
        for (int i = 0; i < codepointCount; i++) {
            builder.append(Integer.toHexString(getCodepointAt(i)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
