package com.talnobex.components.thpagent.event;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.api.DeviceInfo;

/**
 * Outcome of a device-info request. On success it carries the device info; on failure it carries
 * the error and the device info is null.
 */
public class GetDeviceInfoOutcome extends Outcome {

    private DeviceInfo deviceInfo;

    public GetDeviceInfoOutcome(DeviceInfo deviceInfo) {
        // Success is always reported against the Talnobex TEE client, with no TA version.
        super(TEEClients.TALNOBEX_TEE, TA_VERSION_UNKNOWN);
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * The event type comes from the throwable: SDK_ERROR for an SDKException, otherwise ERROR. The
     * TEE client is still TALNOBEX_TEE.
     */
    public GetDeviceInfoOutcome(Throwable throwable) {
        super(throwable, TEEClients.TALNOBEX_TEE);
        this.deviceInfo = null;
    }

}
