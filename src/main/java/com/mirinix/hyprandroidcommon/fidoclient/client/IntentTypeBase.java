/*
 * Abstract serializable base for intent types. Each subclass names its intent type, runs its work
 * against a HyprFidoClientInterface in process, and ends the activity in finishActivity.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import java.io.Serializable;

public abstract class IntentTypeBase implements Serializable {
    private static final long serialVersionUID = 42L;

    private final String logTag;

    public abstract String getIntentType();
    public abstract void process(HyprFidoClientInterface hfci);
    public abstract void finishActivity(HyprFidoClientInterface hfci, String uafAsmMessage);

    /**
     * Returns null unless a subclass overrides it, so an intent type has no operation manager by
     * default.
     */
    public OperationManagerBase getOperationManager() {
        return null;
    }

    public IntentTypeBase() {
        final String parentName = "HYPR_CM_";
        // The tag comes from the runtime subclass's simple name, so each subclass gets its own
        // prefixed tag.
        logTag = parentName + this.getClass().getSimpleName();
    }
}
