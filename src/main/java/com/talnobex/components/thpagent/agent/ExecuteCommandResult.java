package com.talnobex.components.thpagent.agent;

import com.talnobex.teec4java.values.TeeErrors;
import com.velvefen.pcd.util.asn1.ASN1Encodable;

/**
 * The outcome of a command run on the SDTA: the decoded response (or null), its raw bytes and the
 * return code.
 */
class ExecuteCommandResult<T extends ASN1Encodable> {

    final T response;
    final byte[] serializedResponse;
    final TeeErrors returnCode;

    ExecuteCommandResult(T response, byte[] serializedResponse, TeeErrors returnCode) {
        this.response = response;
        this.serializedResponse = serializedResponse;
        this.returnCode = returnCode;
    }
}
