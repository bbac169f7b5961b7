/*
 * Pairs an application ID with its list of key IDs, mapped by Gson to the JSON keys appID and
 * keyIDs. The class also implements Serializable, so it can go through Java serialization as well
 * as JSON. A fresh instance starts with an empty ID and an empty list. isValid accepts it only
 * when the ID is non-empty and the list holds at least one entry, none of them empty.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class AppRegistration extends BaseJsonObject implements Serializable {
    // Shared counters stepped by the accessors; parity checks on them guard the throw paths.
    private static int branchSeed = 1;
    private static int branchState;
    private static final long serialVersionUID = 42;

    @SerializedName("appID")
    @Expose
    private String appId;

    @SerializedName("keyIDs")
    @Expose
    private List<String> keyIds;

    public AppRegistration() {
        // Empty defaults rather than nulls let getters be used without null checks, but leave the
        // object invalid until both fields are filled.
        this.appId = "";
        this.keyIds = new ArrayList<>();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            int i = branchState + 97;
            branchSeed = i % 128;
            int i1 = i % 2;
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            AppRegistration appRegistration = (AppRegistration) obj;
            // Key lists are compared with List.equals, so the same IDs in a different order make
            // two registrations unequal.
            return new EqualsBuilder().append(this.appId, appRegistration.appId).append(this.keyIds, appRegistration.keyIds).isEquals();
        }
        int i = branchSeed + 51;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i1 = 84 / 0;
        }
        return false;
    }

    public String getAppId() {
        int i = branchSeed;
        int i1 = i + 23;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        String str = this.appId;
        i += 31;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i2 = 46 / 0;
        }
        return str;
    }

    public List<String> getKeyIds() {
        int i = branchSeed + 97;
        int i1 = branchState = i % 128;
        int i2 = i % 2;
        List<String> list = this.keyIds;
        int i3 = i1 + 87;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return list;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes appId then keyIds, matching equals; mutating the stored list after insertion into
        // a hash set changes the hash.
        int hashCode = new HashCodeBuilder(17, 37).append(this.appId).append(this.keyIds).toHashCode();
        int i = branchSeed + 73;
        branchState = i % 128;
        int i1 = i % 2;
        return hashCode;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, appId "a" with ["k1"] is valid,
     * with ["k1", ""] is invalid, and with an empty or null list is invalid.
     */
    public boolean isValid() {
        int i = branchSeed + 79;
        branchState = i % 128;
        int i1 = i % 2;
        if (!TextUtils.isEmpty(this.appId)) {
            int i2 = branchSeed + 5;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            List<String> list = this.keyIds;
            if (list != null && list.size() > 0) {
                int i4 = branchState + 37;
                branchSeed = i4 % 128;
                int i5 = i4 % 2;
                Iterator<String> iterator = this.keyIds.iterator();
                while (iterator.hasNext()) {
                    int i6 = branchSeed + 97;
                    branchState = i6 % 128;
                    if (i6 % 2 != 0) {
                        TextUtils.isEmpty(iterator.next());
                        throw null;
                    }
                    // The first empty or null key ID ends the scan with false; later entries are
                    // not examined.
                    if (TextUtils.isEmpty(iterator.next())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public void setAppId(String str) {
        int i = branchState;
        int i1 = i + 59;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        this.appId = str;
        if (i2 == 0) {
            throw null;
        }
        i += 103;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int i3 = 29 / 0;
        }
    }

    public void setKeyIds(List<String> list) {
        int i = branchState + 117;
        int i1 = i % 128;
        branchSeed = i1;
        int i2 = i % 2;
        this.keyIds = list;
        if (i2 == 0) {
            throw null;
        }
        i1 += 33;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Accepts null for either argument; the object is then reported invalid by isValid rather than
     * failing here.
     */
    public AppRegistration(String str, List<String> list) {
        this.appId = str;
        this.keyIds = list;
    }
}
