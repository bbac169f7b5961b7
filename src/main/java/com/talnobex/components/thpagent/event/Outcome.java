/*
 * Records how an SDK event ended: success or error, the throwable behind an error, the TEE client
 * that was used and an optional TA version. The success constructors set SUCCESSFUL. The throwable
 * constructors set SDK_ERROR for an SDKException and ERROR for anything else, and the shorter ones
 * delegate to the three-argument form. getTeeMode asks the stored client for its mode on each
 * call.
 */
package com.talnobex.components.thpagent.event;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.agent.TEEMode;
import com.talnobex.components.thpagent.agent.Utils;
import com.talnobex.components.thpagent.exception.SDKException;

/**
 * Class outcome used to return for all the SDK events
 */

public class Outcome {

    /**
     * Null, so getTaVersion and getHumanReadableTaVersion both return null until a version is set.
     */
    public static final Long TA_VERSION_UNKNOWN = null;

    private EventType eventType;
    private Throwable exception;
    private Long taVersion;
    private TEEClients teeClient;
    private TEEMode teeMode;

    public Outcome(TEEClients teeClient, Long taVersion) {
        this.eventType = EventType.SUCCESSFUL;
        this.taVersion = taVersion;
        this.teeClient = teeClient;
    }

    /**
     * A success built with no client defaults to WHITEBOX and an unknown TA version.
     */
    public Outcome() {
        this.eventType = EventType.SUCCESSFUL;
        this.teeClient = TEEClients.WHITEBOX;
        this.taVersion = TA_VERSION_UNKNOWN;
    }

    public EventType getEventType() {
        return this.eventType;
    }

    public Throwable getException() {
        return this.exception;
    }

    /**
     * The Long is narrowed with intValue before formatting, so only its low 32 bits reach
     * Utils.versionToString.
     */
    public String getHumanReadableTaVersion() {
        if (this.taVersion == null) {
            return null;
        } else {
            return Utils.versionToString(this.taVersion.intValue());
        }
    }

    public Long getTaVersion() {
        return this.taVersion;
    }

    /**
     * @return TEE client that was used to communicate with the TEE
     */
    public TEEClients getTeeClient() {
        return teeClient;
    }

    /**
     * @return TEE Mode that was used to communicate with the TEE
     */
    public TEEMode getTeeMode() {
        // Derived from the client on every call, so an outcome built with a null client throws
        // NullPointerException here.
        return teeClient.getMode();
    }

    public void setException(Throwable e) {
        this.exception = e;
    }

    /**
     * Returns this so the version can be chained onto a freshly built outcome.
     */
    public Outcome setTaVersion(Long taVersion) {
        this.taVersion = taVersion;
        return this;
    }

    /**
     * Errors reported without a client are attributed to NO_TEE_CLIENT_USED.
     */
    public Outcome(Throwable e) {
        this(e, TEEClients.NO_TEE_CLIENT_USED, TA_VERSION_UNKNOWN);
    }

    public Outcome(Throwable e, TEEClients teeClient, Long taVersion) {

        // A null throwable is not an SDKException, so it is classed as ERROR.
        if (e instanceof SDKException) {
            this.eventType = EventType.SDK_ERROR;
        } else {
            this.eventType = EventType.ERROR;
        }

        this.exception = e;
        this.taVersion = taVersion;
        this.teeClient = teeClient;
    }

    public Outcome(Throwable e, TEEClients teeClient) {
        this(e, teeClient, TA_VERSION_UNKNOWN);
    }
}
