package com.mirinix.crypto.des;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the secure-channel context that earlier versions kept in "SecureCtx.hypr": the context
 * id, the message counter and the TA's public key bytes, in that order.
 */
public final class LegacyContextDeserializer {

    private static final String LEGACY_FILE_NAME = "SecureCtx.hypr";

    private String id;
    private int counter;
    private byte[] taPublicKeyBytes;

    /** Throws IOException (FileNotFoundException included) when there is no readable legacy file. */
    public void deserialize(Context context) throws IOException {
        try (DataInputStream in = new DataInputStream(context.openFileInput(LEGACY_FILE_NAME))) {
            id = in.readUTF();
            counter = in.readInt();
            taPublicKeyBytes = new byte[in.readInt()];
            in.readFully(taPublicKeyBytes);
        }
    }

    public String getId() {
        return id;
    }

    public int getCounter() {
        return counter;
    }

    public byte[] getTaPublicKeyBytes() {
        return taPublicKeyBytes;
    }
}
