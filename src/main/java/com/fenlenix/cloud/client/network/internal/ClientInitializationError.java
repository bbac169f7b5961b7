package com.fenlenix.cloud.client.network.internal;

import com.fenlenix.cloud.client.commons.VCKError;

/**
 * The network client could not be set up (key store or TLS failure).
 */
public class ClientInitializationError extends VCKError {

    public static final String CLIENT_INITIALIZATION_ERROR = "CLIENT_INITIALIZATION_ERROR";

    public ClientInitializationError(Exception e) {
        super(CLIENT_INITIALIZATION_ERROR, e);
    }
}
