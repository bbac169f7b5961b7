package com.talnobex.components.thpagent.agent;

/**
 * Which activation of a trusted application is recorded: the first one, or a later one once
 * {@link Configuration#REACTIVATION_DELAY_IN_DAYS} have passed.
 */
enum ActivationAction {
    ACTIVATION("Activation"),
    REACTIVATION("Reactivation");

    private final String action;

    ActivationAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
