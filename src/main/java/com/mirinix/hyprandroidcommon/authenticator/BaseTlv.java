/*
 * Holds the shared data of an authenticator request. The persona and operation are fixed at
 * construction, while the user name, AAID and app id are set afterwards and start as empty
 * strings. getAlias and getDeprecatedAlias join those strings into key text, so the setters should
 * run before either alias is read.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import android.app.Activity;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public class BaseTlv implements Serializable {
    private static final long serialVersionUID = 42;
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();
    private boolean useDeprecated = false;
    private String username = "";
    private String aaid = "";
    private final Operation operation;
    private String appId = "";
    private final HyprPersona hyprPersona;

    public BaseTlv(final HyprPersona hyprPersona, final Operation operation) {
        this.hyprPersona = hyprPersona;
        this.operation = operation;
    }

    public String getAaid() {
        return aaid;
    }

    /**
     * The persona's profile DB id is prefixed only when the persona is valid. For example, id "7",
     * username "alice" and aaid "A#1" give "7aliceA#1", and give "aliceA#1" otherwise. The persona
     * must be non-null here.
     */
    public String getAlias() {
        return hyprPersona.isValid() ? hyprPersona.getUserProfileDbId() + username + aaid
                : username + aaid;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * This is the same text getAlias returns for an invalid persona, with no profile prefix.
     */
    public String getDeprecatedAlias() {
        return username + aaid;
    }

    public HyprPersona getHyprPersona() {
        return hyprPersona;
    }

    public Operation getOperation() {
        return operation;
    }

    /**
     * Returns an empty string in this class, whatever the activity.
     */
    public String getTransContentText(final Activity activity) {
        return "";
    }

    public String getUsername() {
        return username;
    }

    public boolean isUseDeprecated() {
        return useDeprecated;
    }

    public void setAaid(final String aaid) {
        this.aaid = aaid;
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public void setUseDeprecated(final boolean useDeprecated) {
        this.useDeprecated = useDeprecated;
    }

    public void setUsername(final String mUsername) {
        username = mUsername;
    }

    @Override
    public String toString() {
        // Lists every field by reflection, including the user name, AAID and app id.
        return ToStringBuilder.reflectionToString(this);
    }
}
