package com.talnobex.components.thpagent.listener;

import com.talnobex.components.thpagent.event.GetDeviceInfoOutcome;

/**
 * Told on the main thread how a device-info request ended.
 */
public interface GetDeviceInfoListener {

    void onGetDeviceInfoCompleted(GetDeviceInfoOutcome outcome);
}
