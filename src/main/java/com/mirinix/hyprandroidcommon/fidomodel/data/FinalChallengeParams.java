/*
 * Models the final challenge parameters: appID, facetID, challenge and a nested ChannelBindings
 * object, each bound by Gson to its serialized key. The no-argument constructor fills the strings
 * with "" and creates a new ChannelBindings. The four-argument constructor stores the given values
 * as passed. equals and hashCode both cover all four fields and rely on ChannelBindings' own
 * equals and hashCode for the nested part. isValid requires a non-empty appId and then defers to
 * the unqualified helpers isValidFacetId and isValidChallenge from the superclass hierarchy.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class FinalChallengeParams extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch checks in the accessors
    private static int stepCounter = 1;
    private static int stateCounter = 0;
    @SerializedName("appID")
    @Expose
    private String appId;
    @SerializedName("facetID")
    @Expose
    private String facetId;
    @SerializedName("challenge")
    @Expose
    private String challenge;
    /**
     * The Java name is plural but the JSON key is the singular channelBinding.
     */
    @SerializedName("channelBinding")
    @Expose
    private ChannelBindings channelBindings;

    /**
     * The defaults avoid nulls; channelBindings gets its own fresh instance, so the nested field
     * starts non-null.
     */
    public FinalChallengeParams() {
        this.appId = "";
        this.facetId = "";
        this.challenge = "";
        this.channelBindings = new ChannelBindings();
    }

    /**
     * Stores the references as given, with no copy or null check, so the ChannelBindings object
     * stays shared with the caller.
     */
    public FinalChallengeParams(String appId, String facetId, String challenge, ChannelBindings channelBindings) {
        this.appId = appId;
        this.facetId = facetId;
        this.challenge = challenge;
        this.channelBindings = channelBindings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            int i = stateCounter + 81;
            stepCounter = i % 128;
            return i % 2 != 0;
        }
        // This is an exact class check, so subclasses never compare equal.
        if (other != null && getClass() == other.getClass()) {
            FinalChallengeParams rhs = (FinalChallengeParams) other;
            // channelBindings is compared through its own equals, so two params holding distinct
            // but equal ChannelBindings objects are still equal.
            boolean z = new EqualsBuilder().append(this.appId, rhs.appId).append(this.facetId, rhs.facetId).append(this.challenge, rhs.challenge).append(this.channelBindings, rhs.channelBindings).isEquals();
            int i = stateCounter + 33;
            stepCounter = i % 128;
            int i2 = i % 2;
            return z;
        }
        int i = stateCounter + 21;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return false;
    }

    public String getAppId() {
        int i = stepCounter + 83;
        int i1 = stateCounter = i % 128;
        int i2 = i % 2;
        String str = this.appId;
        int i3 = i1 + 103;
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 68 / 0;
        }
        return str;
    }

    public String getChallenge() {
        int i = stateCounter;
        int i1 = i + 117;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        String str = this.challenge;
        int i3 = i + 65;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public ChannelBindings getChannelBindings() {
        int i = stateCounter;
        int i1 = i + 101;
        stepCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        ChannelBindings channelBindings = this.channelBindings;
        i += 79;
        stepCounter = i % 128;
        int i2 = i % 2;
        return channelBindings;
    }

    public String getFacetId() {
        int i = stateCounter + 99;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;
        String str = this.facetId;
        int i3 = i1 + 69;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public void setAppId(String appId) {
        int i = stepCounter + 59;
        stateCounter = i % 128;
        int i1 = i % 2;
        this.appId = appId;
        if (i1 != 0) {
            throw null;
        }
    }

    public void setChallenge(String challenge) {
        int i = stateCounter;
        int i1 = i + 103;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        this.challenge = challenge;
        int i3 = i + 119;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Accepts null; EqualsBuilder and HashCodeBuilder then treat the nested part as null rather
     * than failing.
     */
    public void setChannelBindings(ChannelBindings channelBindings) {
        int i = stateCounter;
        int i1 = i + 37;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        this.channelBindings = channelBindings;
        if (i2 == 0) {
            throw null;
        }
        i += 87;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public void setFacetId(String facetId) {
        int i = stateCounter + 117;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;
        this.facetId = facetId;
        int i3 = i1 + 87;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public int hashCode() {
        // The field order matches equals, so equal instances give equal hashes; channelBindings
        // contributes its own hashCode.
        int hashCode = new HashCodeBuilder(17, 37).append(this.appId).append(this.facetId).append(this.challenge).append(this.channelBindings).toHashCode();
        int i = stateCounter + 59;
        stepCounter = i % 128;
        int i2 = i % 2;
        return hashCode;
    }

    /**
     * Requires a non-empty appId first and returns false at once if it is null or "". The facet id
     * and challenge checks are left to the inherited helpers.
     */
    public boolean isValid() {
        int i = stateCounter + 103;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            boolean empty = TextUtils.isEmpty(this.appId);
            int i1 = 77 / 0;
            if (empty) {
                return false;
            }
        } else if (TextUtils.isEmpty(this.appId)) {
            return false;
        }
        int i1 = stateCounter + 27;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        // && stops at the first failure, so isValidChallenge runs only after the facet id passes.
        // For example, a rejected facet id returns false without ever examining the challenge.
        return isValidFacetId(this.facetId) && isValidChallenge(this.challenge);
    }
}
