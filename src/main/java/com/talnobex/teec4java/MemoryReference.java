package com.talnobex.teec4java;

/**
 * A temporary memory reference: the buffer sent or filled, and the size that the TEE reports back
 * for an output.
 */
public class MemoryReference extends Parameter {

    public final Direction direction;
    public final byte[] buffer;
    public int size;

    public MemoryReference(Direction direction, byte[] buffer) {
        this.direction = direction;
        this.buffer = buffer;
        this.size = buffer == null ? 0 : buffer.length;
    }
}
