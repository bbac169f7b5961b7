package com.galtador.digitalpin.cardcompanionsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * The answer to a PIN request: its status code ("0" on success), the session it belongs to, and the PIN as an
 * image, either decoded already or as the Base64 captcha that the server sent.
 */
public class PINResponse {
    private final String errorCode;
    private final String sessionId;
    private final Bitmap pinBitmap;
    private final String pinCaptcha;

    public PINResponse(String errorCode, String sessionId, Bitmap pinBitmap, String pinCaptcha) {
        this.errorCode = errorCode;
        this.sessionId = sessionId;
        this.pinBitmap = pinBitmap;
        this.pinCaptcha = pinCaptcha;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Bitmap getPinBitmap() {
        return pinBitmap;
    }

    public String getPinCaptcha() {
        return pinCaptcha;
    }

    /** Decodes a Base64 image; null when there is none or it is not an image. */
    public static Bitmap getBitmapFromString(String encodedImage) {
        if (encodedImage == null || encodedImage.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
