package com.veldenia.encryptor;

import android.content.Context;
import android.os.Parcelable;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Encrypts data at rest under a key named by its alias. Encrypted data starts with
 * getEncryptHeader().
 */
public interface Encryptor extends Parcelable {
    byte[] encrypt(byte[] original) throws GeneralSecurityException, IOException;

    byte[] decrypt(byte[] original) throws GeneralSecurityException, IOException;

    byte[] getEncryptHeader();

    String getKeyAlias();

    boolean hasKey();

    boolean isSupported();

    void generateKey(Context context) throws GeneralSecurityException, IOException;
}
