package com.talnobex.components.thpagent.listener;

import com.talnobex.components.thpagent.event.Outcome;

/**
 * Told on the main thread how the agent's InstallTA operation ended.
 */
public interface InstallTAListener {

    void onInstallTACompleted(Outcome outcome);
}
