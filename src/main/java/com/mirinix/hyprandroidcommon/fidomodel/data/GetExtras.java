/*
 * Describes extra request parameters: an app id, an optional list of key id strings and an
 * optional action id, bound by Gson to appID, keyIDs and actionId. The four constructors fill
 * progressively more fields and leave the rest null. equals and hashCode use all three fields,
 * with the list compared and hashed by its own List contract. isValid accepts an object once any
 * one of the three values is present.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetExtras extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch checks in the accessors
    private static int stateCounter = 0;
    private static int stepCounter = 1;
    @SerializedName("keyIDs")
    @Expose
    private List<String> keyIds;
    @SerializedName("appID")
    @Expose
    private String appId;
    @SerializedName("actionId")
    @Expose
    private String actionId;

    /**
     * All fields are null, so a default instance fails isValid.
     */
    public GetExtras() {
        this.keyIds = null;
        this.appId = null;
        this.actionId = null;
    }

    public GetExtras(String appId) {
        this.keyIds = null;
        this.actionId = null;
        this.appId = appId;
    }

    public GetExtras(String appId, List<String> keyIds) {
        this.actionId = null;
        this.appId = appId;
        this.keyIds = keyIds;
    }

    /**
     * The list reference is kept, not copied, so later changes made through the caller's list show
     * up in this object.
     */
    public GetExtras(String appId, List<String> keyIds, String actionId) {
        this.appId = appId;
        this.keyIds = keyIds;
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            int i = stateCounter + 37;
            stepCounter = i % 128;
            int i2 = i % 2;
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            GetExtras rhs = (GetExtras) other;
            // The list is compared with List.equals: the same elements in the same order. A null
            // list equals only another null list.
            return new EqualsBuilder().append(this.appId, rhs.appId).append(this.keyIds, rhs.keyIds).append(this.actionId, rhs.actionId).isEquals();
        }
        int i = stateCounter + 77;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 25 / 0;
        }
        return false;
    }

    public String getActionId() {
        int i = stepCounter + 65;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.actionId;
    }

    public String getAppId() {
        int i = stepCounter;
        int i1 = i + 117;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        String str = this.appId;
        int i3 = i + 17;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public List<String> getKeyIds() {
        int i = stepCounter + 63;
        stateCounter = i % 128;
        int i1 = i % 2;
        List<String> list = this.keyIds;
        if (i1 != 0) {
            int i2 = 90 / 0;
        }
        return list;
    }

    @Override
    public int hashCode() {
        int hashCode = new HashCodeBuilder(17, 37).append(this.appId).append(this.keyIds).append(this.actionId).toHashCode();
        int i = stepCounter + 15;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    /**
     * Checks appId, then actionId, then keyIds, and returns true at the first one present. For
     * example, a null appId, an actionId of "" and an empty keyIds list return true, because only
     * non-null is required of the list.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(this.appId)) {
            int i = stateCounter + 5;
            stepCounter = i % 128;
            if (i % 2 == 0) {
                boolean empty = TextUtils.isEmpty(this.actionId);
                int i1 = 20 / 0;
                if (!empty) {
                    return true;
                }
            } else if (!TextUtils.isEmpty(this.actionId)) {
                return true;
            }
            int i1 = stateCounter + 51;
            stepCounter = i1 % 128;
            int i2 = i1 % 2;
            // Only null is rejected for keyIds; an empty list passes.
            List<String> list = this.keyIds;
            if (i2 == 0) {
                int i3 = 48 / 0;
                if (list != null) {
                    return true;
                }
            } else if (list != null) {
                return true;
            }
            return false;
        }
        return true;
    }

    public void setActionId(String actionId) {
        int i = stateCounter + 125;
        stepCounter = i % 128;
        int i1 = i % 2;
        this.actionId = actionId;
        if (i1 == 0) {
            int i2 = 18 / 0;
        }
    }

    public void setAppId(String appId) {
        int i = stateCounter + 109;
        stepCounter = i % 128;
        int i1 = i % 2;
        this.appId = appId;
        if (i1 == 0) {
            int i2 = 62 / 0;
        }
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this object and its hash.
     */
    public void setKeyIds(List<String> keyIds) {
        int i = stepCounter + 99;
        stateCounter = i % 128;
        int i1 = i % 2;
        this.keyIds = keyIds;
        if (i1 != 0) {
            throw null;
        }
    }
}
