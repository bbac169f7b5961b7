package com.talnobex.components.thpagent.api;

import com.talnobex.components.thpagent.agent.TEEClients;

/**
 * What a device-info request found: the TEE client that answered and the TEE's definition as the
 * SDTA returned it.
 */
public class DeviceInfo {

    private final TEEClients teeClient;
    private final byte[] teeDefinition;

    public DeviceInfo(TEEClients teeClient, byte[] teeDefinition) {
        this.teeClient = teeClient;
        this.teeDefinition = teeDefinition;
    }

    public TEEClients getTeeClient() {
        return teeClient;
    }

    public byte[] getTeeDefinition() {
        return teeDefinition;
    }
}
