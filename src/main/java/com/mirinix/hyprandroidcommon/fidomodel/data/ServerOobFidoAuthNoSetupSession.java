package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * Authentication session identified by a device ID, shaped as its registration twin.
 */
public class ServerOobFidoAuthNoSetupSession extends ServerOobFidoRegNoSetupSession {
    private static final long serialVersionUID = 42L;

    public ServerOobFidoAuthNoSetupSession(String deviceId) {
        super(deviceId);
    }
}
