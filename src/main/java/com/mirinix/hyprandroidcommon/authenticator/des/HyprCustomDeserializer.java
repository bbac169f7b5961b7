package com.mirinix.hyprandroidcommon.authenticator.des;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Reads back the list of app registrations that ObjectSerializer wrote with Java serialization.
 */
public class HyprCustomDeserializer {

    public Object deserializeListAppRegistrations(Context context, byte[] bytes) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        }
    }
}
