/*
 * Registration-list request that carries only an operation header, which it passes on to
 * BaseHeaderRequest.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

public class GetRegistrationsRequest extends BaseHeaderRequest {
    private static final long serialVersionUID = 42L;

    public GetRegistrationsRequest() {
        super();
    }

    public GetRegistrationsRequest(OperationHeader argOperationHeader) {
        super(argOperationHeader);
    }
}
