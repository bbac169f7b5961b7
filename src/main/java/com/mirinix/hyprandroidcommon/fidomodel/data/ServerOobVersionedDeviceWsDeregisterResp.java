package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * The server's answer to a workstation deregistration: its status alone.
 */
public class ServerOobVersionedDeviceWsDeregisterResp extends ServerBaseResponse {
    private static final long serialVersionUID = 42L;
}
