package unnamed;

import java.nio.ByteBuffer;

/**
 * A FlatBuffers table (the emoji metadata's reader, NoOpModule, is one): its buffer, its position
 * there and its vtable.
 */
public class FlatBufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The offset of the field at this vtable slot, or 0 when the table does not hold it. */
    public int fieldOffset(int slot) {
        return slot < vtableSize ? buffer.getShort(vtableStart + slot) : 0;
    }
}
