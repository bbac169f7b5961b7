package com.talnobex.components.thpagent.agent;

/**
 * Default values of the agent's settings.
 */
final class Values {

    static final LogLevel DEFAULT_LOGLEVEL = LogLevel.ERROR;

    private Values() {
    }
}
