/*
 * Turns a Base64 image string, which may carry a data-URI header, into a decoded Android Bitmap.
 */
package com.mirinix.hyprandroidcommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.Keep;

@Keep
public final class HyprImageUtils {

    private static int rotateSeed = 0;
    private static int rotateIndex = 1;

    /**
     * Converts a base 64 encoded string to bitmap
     *
     * @param str Base 64 encoded string
     * @return the bitmap
     */
    public static Bitmap convertStringToBitmap(String str) {
        rotateIndex = (rotateSeed + 5) % 128;
        // Everything up to and including the first comma is dropped, so
        // "data:image/png;base64,iVBOR..." decodes only "iVBOR...". With no comma, indexOf gives
        // -1 and the whole string is kept. Flag 0 selects the standard alphabet.
        byte[] decode = Base64.decode(str.substring(str.indexOf(",") + 1), 0);
        // BitmapFactory returns null when the bytes are not a supported image format.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        rotateSeed = (rotateIndex + 75) % 128;
        if ((rotateIndex + 75) % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return decodeByteArray;
    }
}
