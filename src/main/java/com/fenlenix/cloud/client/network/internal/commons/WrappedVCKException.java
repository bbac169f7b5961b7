package com.fenlenix.cloud.client.network.internal.commons;

import com.fenlenix.cloud.client.commons.VCKError;

import java.io.IOException;

/**
 * Carries a VCKError through OkHttp, whose interceptors may throw only IOException.
 */
public class WrappedVCKException extends IOException {

    private final VCKError originalError;

    public WrappedVCKException(VCKError originalError) {
        super(originalError);
        this.originalError = originalError;
    }

    public VCKError getOriginalError() {
        return originalError;
    }
}
