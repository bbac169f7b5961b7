package com.mirinix.crypto;

import javax.crypto.BadPaddingException;

final class Pkcs7Padding extends CipherPadding {

    public Pkcs7Padding(SupportedCiphers cipher) {
        super(CipherOptions.Padding.PKCS7, cipher);
    }

    @Override
    public final byte[] pad(byte[] plaintext) {

        // Empty input is rejected rather than padded to one full block.
        if (plaintext == null || plaintext.length == 0) {
            throw new IllegalArgumentException("plaintext parameter was null or zero length");
        }

        // blockDiff + length rounds up to the next block boundary. With blockSize 16, 20 bytes
        // become 32, of which 12 are padding.
        int blockMod = (plaintext.length % blockSize);
        int blockDiff = blockSize - (blockMod == 0 ? blockSize : blockMod);
        int paddingBytesNeeded = blockDiff + plaintext.length;

        // PKCS7 mandates that if the plaintext is an even multiple of block size, then a block of padding needs to be added
        if (plaintext.length % blockSize == 0) {
            // With blockSize 16, 32 bytes become 48, the last 16 all 0x10.
            paddingBytesNeeded += blockSize;
        }

        byte[] paddedRequest = new byte[paddingBytesNeeded];
        System.arraycopy(plaintext, 0, paddedRequest, 0, plaintext.length);

        return fillPadding(plaintext, paddedRequest);
    }

    @Override
    public final byte[] unpad(byte[] paddingRemoved) throws BadPaddingException {

        if (paddingRemoved == null || paddingRemoved.length == 0) {
            throw new IllegalArgumentException("paddingRemoved parameter was null or zero length");
        }

        // first we check if padding would exist given block size
        if (paddingRemoved.length % blockSize != 0) {
            throw new BadPaddingException("there was no padding found to remove");
        }

        // then check if the padding is valid
        byte paddingByte = paddingRemoved[paddingRemoved.length - 1];
        if (!isPaddingValid(paddingRemoved, paddingByte)) {
            throw new BadPaddingException("the padding found was not consistent with the given parameters");
        }

        // paddingByte is between 1 and blockSize here, and the length is a nonzero multiple of
        // blockSize, so the result is never negative.
        byte[] unpadded = new byte[paddingRemoved.length - paddingByte];
        System.arraycopy(paddingRemoved, 0, unpadded, 0, paddingRemoved.length - paddingByte);
        return unpadded;
    }

    /**
     * Fills padding in the {@code paddedRequest} parameter with the difference between the {@code paddedRequest} length
     * and the {@code plaintext} length. The value of the padding is exactly the difference between the two sizes.
     *
     * @param plaintext A {@code byte[]} with the plaintext that needs to be padded.
     * @param paddedRequest A {@code byte[]} holding the plaintext at its start, sized to a multiple of the block size.
     * @return the paddedRequest with the padding added at the correct indices.
     */
    private static byte[] fillPadding(byte[] plaintext, byte[] paddedRequest) {

        // paddingLength lies between 1 and blockSize, because pad always adds at least one byte
        // and at most one full block.
        int paddingLength = paddedRequest.length - plaintext.length;
        byte paddingByte = (byte) paddingLength;
        int paddingIndex = paddedRequest.length - 1;

        while (paddingLength > 0) {
            paddedRequest[paddingIndex] = paddingByte;
            paddingLength--;
            paddingIndex--;
        }

        return paddedRequest;
    }

    /**
     * Checks whether the padding applied to the {@code cipherText} parameter is valid given the block size of the cipher.
     * Because the padding is applied to create blocks of the size of the block size, the last POSSIBLE value of this byte is the blocksize.
     * If the data was already block aligned, a full block of padding with the value of the block size was added.
     *
     * @param cipherText the padded data to check.
     * @param paddingByte the value of the last byte of the padded data.
     * @return true if the padding byte occupies the last portion of the ciphertext.
     */
    private boolean isPaddingValid(byte[] cipherText, byte paddingByte) {

        // Java bytes are signed, so a padding value of 128 or more reads back negative and is
        // rejected, as is 0. Round trips therefore need blockSize of at most 127.
        if (paddingByte <= 0 || paddingByte > blockSize) {
            return false;
        }

        // unpad guarantees length >= blockSize >= paddingByte, which keeps the backward scan in
        // bounds.
        int paddingIndex = cipherText.length - 1;

        int paddingCount = paddingByte;
        while (paddingCount > 0) {
            if (cipherText[paddingIndex] != paddingByte) {
                return false;
            }
            paddingCount--;
            paddingIndex--;
        }

        return true;
    }
}
