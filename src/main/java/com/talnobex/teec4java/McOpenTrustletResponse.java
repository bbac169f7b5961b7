package com.talnobex.teec4java;

/**
 * What the driver answers when opening a trustlet: its return code and errno, and the session
 * and device that it opened.
 */
public class McOpenTrustletResponse {

    private final int returnCode;
    private final int errno;
    private final int sessionId;
    private final int deviceId;

    public McOpenTrustletResponse(int returnCode, int errno, int sessionId, int deviceId) {
        this.returnCode = returnCode;
        this.errno = errno;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public int getErrno() {
        return errno;
    }
}
