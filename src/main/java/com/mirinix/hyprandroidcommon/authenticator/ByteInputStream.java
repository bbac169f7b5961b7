package com.mirinix.hyprandroidcommon.authenticator;

import java.io.ByteArrayInputStream;

/**
 * Reads a byte array piece by piece: a run of bytes, or one byte as an unsigned value.
 */
public class ByteInputStream extends ByteArrayInputStream {

    public ByteInputStream(byte[] data) {
        super(data);
    }

    /**
     * The next count bytes; fewer when the data ends first.
     */
    public byte[] read(int count) {
        byte[] bytes = new byte[Math.min(count, available())];
        read(bytes, 0, bytes.length);
        return bytes;
    }

    /**
     * The next byte as 0 to 255, or -1 at the end.
     */
    public int readUnsigned() {
        return read();
    }
}
