/*
 * Stores a 32-bit int at bytes[offset..offset+3], lowest byte first: 0x12345678 becomes 78 56 34
 * 12.
 */
package com.talnobex.utils;

/**
 * A utility class for little-endian values
 */
public class LittleEndianUtils {

    public static void writeInt(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }
}
