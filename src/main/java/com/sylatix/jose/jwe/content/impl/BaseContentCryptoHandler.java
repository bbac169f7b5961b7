package com.sylatix.jose.jwe.content.impl;

import com.sylatix.jose.jwe.content.AADGenerator;
import com.sylatix.jose.jwe.utils.CommonUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Shared helpers for content handlers: the AL block used in the MAC input, random IVs, and the
 * pluggable AAD generator.
 */
public abstract class BaseContentCryptoHandler {
    /*
     * AL input to the MAC function: the number of bits in the
     * Associated Data, expressed as a 64-bit big-endian integer
     */
    public byte[] calculateAL(byte[] aad) {
        // Eight bytes, so the value always fills exactly 64 bits.
        ByteBuffer buff = ByteBuffer.allocate(8);
        buff.order(ByteOrder.BIG_ENDIAN);
        // Bit count, not byte count: a 20-byte AAD gives 160, written as 00 00 00 00 00 00 00 A0.
        buff.putLong((aad.length * 8));
        return buff.array();
    }
    
    public byte[] generateInitializationVector(final int size) {
        return CommonUtils.generateSecureRandom(size);
    }

    /**
     * Allows for plugging in different {@link AADGenerator} implementations at run-time.
     */
    protected AADGenerator aadGenerator;

    /**
     * @return The {@link AADGenerator} implementation currently in use.
     */
    public AADGenerator getAadGenerator() {
        return aadGenerator;
    }

    /**
     * @param aadGenerator
     *            The aadGenerator to set.
     */
    public void setAadGenerator(AADGenerator aadGenerator) {
        this.aadGenerator = aadGenerator;
    }
}
