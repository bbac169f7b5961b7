package com.talnobex.components.thpagent.agent;

/**
 * Log levels, most verbose first; a logger writes the levels at or above its own. The level is
 * also the number handed to the native TEE client.
 */
public enum LogLevel {
    TRACE(0),
    DEBUG(1),
    INFO(2),
    ERROR(3);

    private final int level;

    LogLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
