package com.mirinix.crypto;

import javax.crypto.BadPaddingException;

/**
 * A padding scheme for one cipher: pads plaintext to whole blocks of the cipher and removes it.
 */
abstract class CipherPadding {

    protected final CipherOptions.Padding padding;
    protected final SupportedCiphers cipher;
    protected final int blockSize;

    protected CipherPadding(CipherOptions.Padding padding, SupportedCiphers cipher) {
        this.padding = padding;
        this.cipher = cipher;
        this.blockSize = cipher.blockSize;
    }

    public abstract byte[] pad(byte[] plaintext);

    public abstract byte[] unpad(byte[] padded) throws BadPaddingException;
}
