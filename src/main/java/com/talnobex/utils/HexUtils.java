package com.talnobex.utils;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

/** Utility class for dealing with hex arrays */
public class HexUtils {

    private final static char[] HEX_LOOKUP = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * @param hexString Expected to be an hex representation of a byte array (e.g. "1f" is converted to 0x1f)
     * @return A byte presentation of the given input.
     * @throws IllegalArgumentException if the input is not a valid hex string
     */
    public static byte[] toByteArray(String hexString) {
        // The empty string passes both checks and yields an empty array.
        Pattern p = Pattern.compile("[A-Fa-f0-9]*");
        // Odd lengths are rejected because every byte needs two digits, e.g. "1f0a" becomes {0x1f,
        // 0x0a}.
        if (hexString.length() % 2 != 0 || !p.matcher(hexString).matches()) {
            throw new IllegalArgumentException(String.format("invalid hex string %s\n" +
                    "Hex strings contains letters from 'A' to 'F' (or 'a' to 'f') and numbers from 0 to 9", hexString));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int fromIndex = 0;
        while (fromIndex < hexString.length()) {
            int endIndex = fromIndex + 2;
            stream.write(Integer.parseInt(hexString.substring(fromIndex, endIndex), 16));
            fromIndex = endIndex;
        }
        return stream.toByteArray();
    }

   /**
    * This method limits the number of bytes considered to 4096 bytes.
    *
    * @param byteArray bytes to convert
    * @return hex string
    */
    public static String toHexString(byte[] byteArray) {
        // Caps input at 4096 bytes, so the result is at most 8192 characters.
        int length = byteArray.length > 4096 ? 4096 : byteArray.length;
        return toHexString(byteArray, length);
    }

    /**
     * @param byteArray One byte array is converted into hex bytes
     * @param length number of bytes to consider
     * @return hex string
     */
    public static String toHexString(byte[] byteArray, int length) {
        int lookupIndex, resultIndex = 0;
        int numBytes = Math.min(length, byteArray.length);
        char[] hexChars = new char[byteArray.length * 2];
        for (int i = 0; i < numBytes; i++) {
            // Masking undoes sign extension: byte 0xff shifts to -1, and & 0xF gives 15, which
            // maps to 'f'.
            lookupIndex = (byteArray[i] >> 4) & 0xF;
            hexChars[resultIndex++] = HEX_LOOKUP[lookupIndex];
            lookupIndex = byteArray[i] & 0xF;
            hexChars[resultIndex++] = HEX_LOOKUP[lookupIndex];
        }
        return new String(hexChars, 0, resultIndex);
    }

}
