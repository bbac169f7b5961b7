package com.talnobex.components.thpagent.agent;

/**
 * The agent operations that a log line can belong to.
 */
public enum UseCases {
    GET_DEVICE_INFO,
    INSTALL_TA,
    PERSONALIZE_TA,
    UNINSTALL_TA
}
