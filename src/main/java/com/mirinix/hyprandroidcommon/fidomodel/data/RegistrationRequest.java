/*
 * Models a registration request: an operation header kept by the BaseHeaderRequest parent, plus a
 * challenge, a username and a Policy, under the JSON keys challenge, username and policy. isValid
 * chains the parent's check with the challenge, username and policy checks, and equals and
 * hashCode work on the three fields declared here.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RegistrationRequest extends BaseHeaderRequest {

    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("challenge")
    private String challenge = "";

    @Expose
    @SerializedName("username")
    private String username = "";

    @Expose
    @SerializedName("policy")
    private Policy policy = null;

    public RegistrationRequest() {
    }

    /**
     * Hands the header to the parent constructor first, then stores the other three values by
     * reference.
     */
    public RegistrationRequest(OperationHeader header, String challenge, String username, Policy policy) {
        super(header);
        this.challenge = challenge;
        this.username = username;
        this.policy = policy;
    }


    /**
     * The && chain stops at the first failing check, so the policy != null test runs before
     * policy.isValid() and a missing policy yields false instead of a NullPointerException. The
     * flag is passed through unchanged to the parent's check.
     */
    @Override
    public boolean isValid(boolean checkChannelBinding) {

        return super.isValid(checkChannelBinding) &&
                isValidChallenge(challenge) &&
                isValidUsername(username) &&
                policy != null && policy.isValid();
    }

    public String getChallenge() {
        return challenge;
    }
    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }
    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public Policy getPolicy() {
        return policy;
    }
    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        RegistrationRequest rhs = (RegistrationRequest) other;
        // Policy is compared through Policy.equals, which looks at its accepted and disallowed
        // lists.
        return new EqualsBuilder()
                .append(challenge, rhs.challenge)
                .append(username, rhs.username)
            .append(policy, rhs.policy)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(challenge)
                .append(username)
            .append(policy)
            .toHashCode();
    }
}
