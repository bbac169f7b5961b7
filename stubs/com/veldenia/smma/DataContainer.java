// Stand-in for the recognizer engine's native data container (face and voice recognition engine).
package com.veldenia.smma;

/**
 * One chunk of recognition data: a copy of the bytes handed in, with their capture time.
 */
public class DataContainer {
    protected final long timestamp;
    protected byte[] data;

    public DataContainer(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data.clone();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public byte[] getData() {
        return data;
    }

    /** Frees the chunk; the engine keeps nothing after this. */
    public void delete() {
        data = new byte[0];
    }
}
