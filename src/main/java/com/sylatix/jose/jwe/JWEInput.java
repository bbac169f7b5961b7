package com.sylatix.jose.jwe;

import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.content.ContentEncryptionAlgorithm;

/**
 * Class represents a set of data required for the inputs to the JWE Input Object.
 *
 */
public class JWEInput {

    /**
     * Byte arrays are copied on the way in and on the way out, so callers cannot change the stored
     * bytes. Each getter call allocates a new copy, and null stays null.
     */
    private byte[] data;
    private byte[] aad;
    /**
     * Algorithm objects are stored by reference, not copied.
     */
    private KeyEncryptionAlgorithm alg;
    private ContentEncryptionAlgorithm enc;

    public JWEInput() {

    }

    /**
     * Returns aad byte array data
     *
     * @return
     */
    public byte[] getAad() {
        return aad != null ? aad.clone() : null;
    }

    /**
     * Returns algorithm used to encrypt content encryption key
     *
     * @return
     */
    public KeyEncryptionAlgorithm getAlg() {
        return alg;
    }

    /**
     * Returns data byte array
     *
     * @return
     */
    public byte[] getData() {
        return data != null ? data.clone() : null;
    }

    /**
     * Returns protected header algorithm of encryption
     *
     * @return
     */
    public ContentEncryptionAlgorithm getEnc() {
        return enc;
    }

    /**
     * sets aad data byte array
     *
     * @param aad
     */
    public void setAad(byte[] aad) {
        this.aad = aad != null ? aad.clone() : null;
    }

    /**
     * sets algorithm used to encrypt content encryption key.
     *
     * @param alg
     */
    public void setAlg(KeyEncryptionAlgorithm alg) {
        this.alg = alg;
    }

    /**
     * sets data byte array.
     *
     * @param data
     */
    public void setData(byte[] data) {
        this.data = data != null ? data.clone() : null;

    }

    /**
     * sets protected header algorithm of encryption
     *
     * @param enc
     */
    public void setEnc(ContentEncryptionAlgorithm enc) {
        this.enc = enc;
    }

    /**
     * Creates input containing data required to encrypt data.
     *
     * @param data
     * @param aad
     * @param alg
     * @param enc
     */
    public JWEInput(byte[] data, byte[] aad, KeyEncryptionAlgorithm alg,
            ContentEncryptionAlgorithm enc) {
        // Applies the same null-preserving copy as the setters.
        super();
        this.data = data != null ? data.clone() : null;
        this.aad = aad != null ? aad.clone() : null;
        this.alg = alg;
        this.enc = enc;
    }
}
