/*
 * Collects byte arrays in order while keeping a running byte total. build then copies them into
 * one heap ByteBuffer allocated at that total. Add every chunk before calling build, because the
 * buffer is sized once from the total at that moment.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import com.mirinix.hyprandroidcommon.asm.ClassLookup;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ByteBufferBuilder$Builder {
    /**
     * Holds chunks in insertion order. build writes Integer items as four-byte ints and byte
     * arrays as raw bytes, and skips anything else.
     */
    private final List chunks;
    private int size;
    /**
     * Set to the platform's native order in the constructor and applied by build. It affects only
     * int writes, since byte arrays are copied as they are.
     */
    private ByteOrder byteOrder;

    public ByteBufferBuilder$Builder() {
        size = 0;
        byteOrder = ByteOrder.nativeOrder();
        chunks = new ArrayList();
    }

    public ByteBufferBuilder$Builder addBytes(final byte[] bArray) {
        try {
            // The element size comes from the BYTE_TYPE constant of a reflectively looked-up class
            final Object byteType = ((Class) ClassLookup.lookup(61, 382, '\0')).getField("BYTE_TYPE").get(null);
            int byteSize;
            try {
                // If the reflective call fails, its cause, such as the target exception inside an
                // InvocationTargetException, is rethrown in place of the wrapper.
                byteSize = (Integer) ((Class) ClassLookup.lookup(61, 382, '\0')).getMethod("getSize", null).invoke(byteType, null);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The total grows by element count times the looked-up size s, so adding 3 bytes adds
            // 3*s.
            size += bArray.length * byteSize;
            chunks.add(bArray);
            return this;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public ByteBuffer build() {
        final ByteBuffer allocate = ByteBuffer.allocate(size);
        allocate.order(byteOrder);
        final Iterator<Object> iterator = chunks.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (next instanceof Integer) {
                allocate.putInt((int)next);
            }
            else {
                if (!(next instanceof byte[])) {
                    continue;
                }
                allocate.put((byte[])next);
            }
        }
        return allocate;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
