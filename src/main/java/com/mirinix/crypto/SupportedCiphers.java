package com.mirinix.crypto;

/**
 * The ciphers that the TA's encrypt and decrypt commands support, with their block size.
 */
enum SupportedCiphers {
    AES(16);

    final int blockSize;

    SupportedCiphers(int blockSize) {
        this.blockSize = blockSize;
    }
}
