package unnamed;

import java.nio.ByteBuffer;

/**
 * The metadata table that MetadataReader finds in a font file: its buffer and the offsets of the
 * table and of its vtable.
 */
public final class MetadataTable {
    public ByteBuffer buffer;
    public int tableOffset;
    public int vtableOffset;
    public int vtableSize;
}
