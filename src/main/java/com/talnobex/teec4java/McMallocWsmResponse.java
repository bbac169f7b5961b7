/*
 * Holds the result of a shared memory allocation: either a buffer paired with MC_DRV_OK, or a bare
 * return code with no buffer.
 */
package com.talnobex.teec4java;

import com.talnobex.teec4java.values.MobicoreRetCodes;

import java.nio.ByteBuffer;

/* package private: do not use */
class McMallocWsmResponse {
    private final ByteBuffer buffer;
    private final int retCode;

    /**
     * Failure path: the buffer is null, so check getRetCode before reading it.
     */
    public McMallocWsmResponse(int returnCode) {
        this.retCode = returnCode;
        buffer = null;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getRetCode() {
        return retCode;
    }

    public McMallocWsmResponse(ByteBuffer buffer) {
        this.buffer = buffer;
        this.retCode = MobicoreRetCodes.MC_DRV_OK.getErrorCode();
    }
}
