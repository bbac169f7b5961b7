package com.sylatix.jose.jwe.content;

/**
 * Builds the additional authenticated data that the content step authenticates.
 */
public interface AADGenerator {

    byte[] generateAAD(ContentCryptoData contentCryptoData);
}
