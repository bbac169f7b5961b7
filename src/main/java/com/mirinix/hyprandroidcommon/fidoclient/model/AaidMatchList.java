/*
 * Keeps an ordered list of AuthenticatorInfo entries, serialized by Gson under the key
 * aaidAuthInfos, and answers aaid lookups over it. addAuthInfo relies on containsAaid to skip
 * aaids already present, and getNextAuthInfoToVerify checks this list against a second
 * AaidMatchList of verified entries. The list is held by reference, so the list-taking
 * constructor, the setter and the getter all share one list with the caller.
 */
package com.mirinix.hyprandroidcommon.fidoclient.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class AaidMatchList extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("aaidAuthInfos")
    private List<AuthenticatorInfo> authInfos;

    private final String logTag = "ACME_CM_".concat(this.getClass().getSimpleName());
    public AaidMatchList() {
        authInfos = new ArrayList<>();
    }

    public AaidMatchList(List<AuthenticatorInfo> authInfos) {
        this.authInfos = authInfos;
    }

    public void addAuthInfo(AuthenticatorInfo authInfo) {
        // The first entry with a given aaid wins: adding A and then a second A leaves one A in the
        // list.
        if (!containsAaid(authInfo.getAaid())) {
            authInfos.add(authInfo);
        }
    }

    public boolean containsAaid(String aaid) {
        for (AuthenticatorInfo authInfo : authInfos) {
            // Every stored entry must have a non-null aaid, since equals is called on it.
            if (authInfo.getAaid().equals(aaid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AaidMatchList that = (AaidMatchList) o;

        // List equality depends on order, so a list holding A then B is not equal to one holding B
        // then A.
        return new EqualsBuilder()
                .append(this.authInfos, that.authInfos)
                .isEquals();
    }

    public List<AuthenticatorInfo> getAaidAuthInfos() {
        return authInfos;
    }

    public List<String> getAaids() {
        List<String> aaids = new ArrayList<>();

        for (AuthenticatorInfo authInfo : authInfos) {
            aaids.add(authInfo.getAaid());
        }

        return aaids;
    }

    /**
     * Returns the first entry, in list order, whose aaid is absent from verifiedAaidInfos. With
     * entries A, B and C, and only A verified, it returns B. It returns null once all entries are
     * verified or when the list is empty.
     */
    public AuthenticatorInfo getNextAuthInfoToVerify(AaidMatchList verifiedAaidInfos) {
        for (AuthenticatorInfo authInfo : authInfos) {
            if (!verifiedAaidInfos.containsAaid(authInfo.getAaid())) {
                return authInfo;
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(this.authInfos)
                .toHashCode();
    }

    public void setAaidAuthInfos(List<AuthenticatorInfo> authInfos) {
        this.authInfos = authInfos;
    }
}
