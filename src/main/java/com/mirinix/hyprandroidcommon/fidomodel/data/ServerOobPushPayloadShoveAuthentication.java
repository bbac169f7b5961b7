/*
 * Holds a pushed authentication request as a Gson-mapped object: machine and user identity, a
 * session id, a request timestamp, three nonces, an HMAC, an action id and a list of Link entries.
 * Callers build it with the no-argument constructor (empty defaults, as Gson does on parsing) or
 * with one of the two field constructors, then call isValid to check that the required fields are
 * filled. equals and hashCode both cover the same twelve fields, so they stay consistent with each
 * other.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobPushPayloadShoveAuthentication extends BaseJsonObject {

    private static final long serialVersionUID = 42L;

    /**
     * Not checked by isValid, and the nine-argument constructor leaves it null.
     */
    @Expose
    @SerializedName("machineUserName")
    private String machineUserName;

    @Expose
    @SerializedName("machineId")
    private String machineId;

    @Expose
    @SerializedName("machine")
    private String machine;

    @Expose
    @SerializedName("namedUser")
    private String namedUser;

    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    /**
     * A primitive, so a payload without this key keeps the constructor's 0, which isValid rejects.
     */
    @Expose
    @SerializedName("requestTimestamp")
    private long requestTimestamp;

    @Expose
    @SerializedName("sessionNonce")
    private String sessionNonce;

    @Expose
    @SerializedName("deviceNonce")
    private String deviceNonce;

    @Expose
    @SerializedName("serviceNonce")
    private String serviceNonce;

    @Expose
    @SerializedName("serviceHmac")
    private String serviceHmac;

    @Expose
    @SerializedName("actionId")
    private String actionId;

    /**
     * isValid needs this list to be non-null and to hold at least one entry.
     */
    @Expose
    @SerializedName("links")
    private List<Link> links;

    /**
     * Gson calls a no-argument constructor when one exists, so keys missing from the JSON keep
     * these empty values rather than null. An instance built this way and never filled fails
     * isValid, because the required strings are empty and the timestamp is 0.
     */
    public ServerOobPushPayloadShoveAuthentication() {
        this.machineUserName = "";
        this.machineId = "";
        this.machine = "";
        this.namedUser = "";
        this.sessionId = "";
        this.requestTimestamp = 0L;
        this.sessionNonce = "";
        this.deviceNonce = "";
        this.serviceNonce = "";
        this.serviceHmac = "";
        this.actionId = "";
        this.links = new ArrayList<>();
    }

    /**
     * Leaves machineUserName, machineId and actionId null, unlike the no-argument constructor,
     * which sets them to "". isValid ignores these three fields, but equals treats null and "" as
     * different, so instances built here and by Gson can compare unequal.
     */
    public ServerOobPushPayloadShoveAuthentication(String machine, String namedUser,
                                                   String sessionId, long requestTimestamp,
                                                   String sessionNonce, String deviceNonce,
                                                   String serviceNonce, String serviceHmac,
                                                   List<Link> links) {
        this.machine = machine;
        this.namedUser = namedUser;
        this.sessionId = sessionId;
        this.requestTimestamp = requestTimestamp;
        this.sessionNonce = sessionNonce;
        this.deviceNonce = deviceNonce;
        this.serviceNonce = serviceNonce;
        this.serviceHmac = serviceHmac;
        this.links = links;
    }

    /**
     * The list is stored by reference, so later changes made through the caller's list show up in
     * this object.
     */
    public ServerOobPushPayloadShoveAuthentication(String machineUserName, String machineId,
                                                   String machine, String namedUser,
                                                   String sessionId, long requestTimestamp,
                                                   String sessionNonce, String deviceNonce,
                                                   String serviceNonce, String serviceHmac,
                                                   String actionId, List<Link> links) {
        this.machineUserName = machineUserName;
        this.machineId = machineId;
        this.machine = machine;
        this.namedUser = namedUser;
        this.sessionId = sessionId;
        this.requestTimestamp = requestTimestamp;
        this.sessionNonce = sessionNonce;
        this.deviceNonce = deviceNonce;
        this.serviceNonce = serviceNonce;
        this.serviceHmac = serviceHmac;
        this.actionId = actionId;
        this.links = links;
    }

    public String getActionId() {
        return actionId;
    }

    public String getDeviceNonce() {
        return deviceNonce;
    }

    /**
     * Returns the stored list itself, so a caller who changes it also changes the results of
     * equals, hashCode and isValid.
     */
    public List<Link> getLinks() {
        return links;
    }

    public String getMachine() {
        return machine;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getMachineUserName() {
        return machineUserName;
    }

    public String getNamedUser() {
        return namedUser;
    }

    public long getRequestTimestamp() {
        return requestTimestamp;
    }

    public String getServiceHmac() {
        return serviceHmac;
    }

    public String getServiceNonce() {
        return serviceNonce;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionNonce() {
        return sessionNonce;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setDeviceNonce(String deviceNonce) {
        this.deviceNonce = deviceNonce;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setMachineUserName(String machineUserName) {
        this.machineUserName = machineUserName;
    }

    public void setNamedUser(String namedUser) {
        this.namedUser = namedUser;
    }

    public void setRequestTimestamp(long requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    public void setServiceHmac(String serviceHmac) {
        this.serviceHmac = serviceHmac;
    }

    public void setServiceNonce(String serviceNonce) {
        this.serviceNonce = serviceNonce;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionNonce(String sessionNonce) {
        this.sessionNonce = sessionNonce;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing getClass rather than using instanceof rejects subclasses, which keeps equals
        // symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final ServerOobPushPayloadShoveAuthentication other = (ServerOobPushPayloadShoveAuthentication) obj;

        // links is compared with List.equals, so two payloads match only if their lists hold equal
        // Link entries in the same order.
        return new EqualsBuilder()
                .append(this.requestTimestamp, other.requestTimestamp)
                .append(this.machineUserName, other.machineUserName)
                .append(this.machineId, other.machineId)
                .append(this.machine, other.machine)
                .append(this.namedUser, other.namedUser)
                .append(this.sessionId, other.sessionId)
                .append(this.sessionNonce, other.sessionNonce)
                .append(this.deviceNonce, other.deviceNonce)
                .append(this.serviceNonce, other.serviceNonce)
                .append(this.serviceHmac, other.serviceHmac)
                .append(this.actionId, other.actionId)
                .append(this.links, other.links)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // 17 and 37 are the builder's starting value and multiplier. Reordering these appends
        // changes the hash values but keeps them consistent with equals, as long as the same
        // fields are included.
        return new HashCodeBuilder(17, 37)
                .append(machineUserName)
                .append(machineId)
                .append(machine)
                .append(namedUser)
                .append(sessionId)
                .append(requestTimestamp)
                .append(sessionNonce)
                .append(deviceNonce)
                .append(serviceNonce)
                .append(serviceHmac)
                .append(actionId)
                .append(links)
                .toHashCode();
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a whitespace-only string such as " "
     * still passes. For example, an instance with every checked string set and timestamp 1 but an
     * empty links list returns false at the last test. actionId, machineId and machineUserName are
     * not required.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(this.machine) && !TextUtils.isEmpty(this.namedUser) &&
                !TextUtils.isEmpty(this.sessionId) &&
                requestTimestamp > 0L &&
                !TextUtils.isEmpty(this.sessionNonce) &&
                !TextUtils.isEmpty(this.deviceNonce) &&
                !TextUtils.isEmpty(this.serviceNonce) &&
                !TextUtils.isEmpty(this.serviceHmac) &&
                this.links != null && this.links.size() > 0;
    }
}
