/*
 * Carries the input for a registration step as an app id, a username, a final challenge string and
 * an attestation type, mapped to the JSON keys appID, username, finalChallenge and
 * attestationType. Instances are built empty or through the four-argument constructor, filled by
 * setters, and compared by value over all four fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RegisterIn extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    /**
     * The Java name appId differs from the JSON key appID; the SerializedName annotation keeps the
     * wire name.
     */
    @SerializedName("appID")
    @Expose
    private String appId = "";
    @SerializedName("username")
    @Expose
    private String username = "";
    @SerializedName("finalChallenge")
    @Expose
    private String finalChallenge = "";
    /**
     * Defaults to 0, so an instance made with the no-arg constructor carries attestation type 0
     * unless it is set.
     */
    @SerializedName("attestationType")
    @Expose
    private short attestationType = 0;

    public RegisterIn() {
    }

    /**
     * Arguments replace the empty-string defaults as given, so null values stay null.
     */
    public RegisterIn(String appId, String username, String finalChallenge, short attestationType) {
        this.appId = appId;
        this.username = username;
        this.finalChallenge = finalChallenge;
        this.attestationType = attestationType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFinalChallenge() {
        return finalChallenge;
    }

    public void setFinalChallenge(String finalChallenge) {
        this.finalChallenge = finalChallenge;
    }

    public short getAttestationType() {
        return attestationType;
    }

    public void setAttestationType(short attestationType) {
        this.attestationType = attestationType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || getClass() != other.getClass()) return false;

        RegisterIn rhs = (RegisterIn) other;

        // Two instances are equal only when all four fields match; Strings compare with equals,
        // and two nulls count as equal.
        return new EqualsBuilder()
                .append(attestationType, rhs.attestationType)
                .append(appId, rhs.appId)
                .append(username, rhs.username)
                .append(finalChallenge, rhs.finalChallenge)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances share a hash code.
        return new HashCodeBuilder(17, 37)
                .append(appId)
                .append(username)
                .append(finalChallenge)
                .append(attestationType)
                .toHashCode();
    }
}
