/*
 * Wraps a direct, little-endian ByteBuffer that McSession hands to native code as shared memory.
 * close drops the buffer and clears open, which is the signal for McSession.getSharedBuffer to
 * allocate a new one.
 */
package com.talnobex.teec4java;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SharedBuffer {
    private boolean open;
    private ByteBuffer sharedBuffer;

    public SharedBuffer(int size) {
        // Size 0 is allowed and gives an empty buffer; only negative sizes throw.
        if (size>=0) {
            this.sharedBuffer = ByteBuffer.allocateDirect(size);
            // Sets the byte order that getInt and putInt use for every four-byte value.
            this.sharedBuffer.order(ByteOrder.LITTLE_ENDIAN);
            this.open = true;
        } else {
            throw new IllegalArgumentException("size must be positive");
        }
    }

    /**
     * Drops the Java reference and marks the buffer closed. After this, the accessors below fail with a
     * NullPointerException.
     */
    public void close() {
        sharedBuffer = null;
        open = false;
    }

    /**
     * Only drops the Java reference; it performs no native release.
     */
    @Override public void finalize() {
        if (sharedBuffer!=null){
            close();
        }
    }

    /**
     * Relative read: it advances the position shared with put and putInt by 4.
     */
    public int getInt() {
        return sharedBuffer.getInt();
    }

    public ByteBuffer getSharedBuffer() {
        return sharedBuffer;
    }

    public boolean isOpen() {
        return open;
    }

    public void put(byte[] src) {
        sharedBuffer.put(src);
    }

    public void putInt(int src) {
        sharedBuffer.putInt(src);
    }

    /**
     * Absolute read at pos; the position is left unchanged.
     */
    public int getInt(int pos) {
        return sharedBuffer.getInt(pos);
    }


    public void putInt(int pos, int value) {
        sharedBuffer.putInt(pos, value);
    }
}
