package com.fenlenix.cloud.client.network.error;

import java.io.IOException;

/**
 * The connection was refused for a security reason: a VPN or a proxy stands in the way.
 */
public class InternalSecurityException extends IOException {

    private final boolean vpnDetected;

    public InternalSecurityException(boolean vpnDetected) {
        this.vpnDetected = vpnDetected;
    }

    public boolean isVpnDetected() {
        return vpnDetected;
    }
}
