package com.talnobex.components.thpagent.api.remotelogger;

/**
 * Receives the agent's records of a lifecycle operation, e.g. to keep them on a server.
 */
public interface RemoteLogger {

    void log(String message) throws Exception;
}
