package unnamed;

/** The emoji font's metadata list, a FlatBuffers table whose slot 6 holds its items. */
public final class BufferTable extends FlatBufferTable {}
