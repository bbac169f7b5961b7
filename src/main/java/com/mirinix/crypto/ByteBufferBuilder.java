package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the byte layout of a trusted-application command: ints and byte arrays in the order
 * they are added, ints in the platform's native order.
 */
public final class ByteBufferBuilder {

    private ByteBufferBuilder() {
    }

    public static final class Builder {
        private final List<Object> chunks = new ArrayList<>();
        private int size;

        public Builder putInt(int value) {
            chunks.add(value);
            size += Integer.BYTES;
            return this;
        }

        public Builder putBytes(byte[] value) {
            chunks.add(value);
            size += value.length;
            return this;
        }

        public Builder append(int value) {
            return putInt(value);
        }

        public Builder append(byte[] value) {
            return putBytes(value);
        }

        public Builder appendInt(int value) {
            return putInt(value);
        }

        public Builder appendBytes(byte[] value) {
            return putBytes(value);
        }

        /** A buffer of exactly the added size, positioned at its end; array() gives the bytes. */
        public ByteBuffer build() {
            ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
            for (Object chunk : chunks) {
                if (chunk instanceof Integer) {
                    buffer.putInt((Integer) chunk);
                } else {
                    buffer.put((byte[]) chunk);
                }
            }
            return buffer;
        }
    }
}
