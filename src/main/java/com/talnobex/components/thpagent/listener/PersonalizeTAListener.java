package com.talnobex.components.thpagent.listener;

import com.talnobex.components.thpagent.event.Outcome;

/**
 * Told on the main thread how the agent's PersonalizeTA operation ended.
 */
public interface PersonalizeTAListener {

    void onPersonalizeTACompleted(Outcome outcome);
}
