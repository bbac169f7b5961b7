package com.sylatix.jose.jwe.content;

/**
 * Output of the content encryption step: ciphertext, authentication tag and IV.
 */
public class EncryptedData {

    private byte[] cipherText;

    private byte[] tag;

    private byte[] iv;

    public EncryptedData(byte[] cipherText, byte[] tag, byte[] iv) {
        this.cipherText = cipherText != null ? cipherText.clone() : null;
        this.tag = tag != null ? tag.clone() : null;
        this.iv = iv != null ? iv.clone() : null;
    }

    public byte[] getCipherText() {
        return cipherText != null ? cipherText.clone() : null;
    }

    public byte[] getTag() {
        return tag != null ? tag.clone() : null;
    }

    public byte[] getIv() {
        return iv != null ? iv.clone() : null;
    }
}
