package com.talnobex.components.thpagent.event;

/**
 * How an agent operation ended.
 */
public enum EventType {
    SUCCESSFUL,
    SDK_ERROR,
    ERROR
}
