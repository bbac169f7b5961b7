/*
 * Pairs an authenticator aaid with a list of key ids to deregister. Gson reads and writes it under
 * the annotated keys, and equality and hashing are by value on both. The list is held by
 * reference: the two-argument constructor and setKeyIds store the caller's List object, and
 * getKeyIds hands back that same object, so a change made on either side after the call is visible
 * on the other. isValid needs a non-empty aaid and a non-null, non-empty list before it scans the
 * entries. All instances share two static counters modulo 128 that each method moves.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class DeregAaidKey extends BaseJsonObject {

    // Counters driving the parity checks that guard the accessors below.
    private static int tickSeed = 1;
    private static final long serialVersionUID = 42L;
    private static int tickCounter;
    @Expose
    @SerializedName("aaid")
    private String aaid;
    @Expose
    @SerializedName("keyIds")
    private List<String> keyIds;

    public DeregAaidKey() {
        this.aaid = "";
        // Starts as a new mutable ArrayList, so a caller can add ids to the list returned by
        // getKeyIds without a null check.
        this.keyIds = new ArrayList<>();
    }

    /**
     * The list is stored as given, without copying, and may be null.
     */
    public DeregAaidKey(String aaid, List<String> keyIds) {
        this.aaid = aaid;
        this.keyIds = keyIds;
    }

    @Override
    public boolean equals(Object obj) {
        int base = tickCounter;
        int step = base + 63;
        tickSeed = step % 128;
        int parity = step % 2;
        if (this == obj) {
            base += 39;
            tickSeed = base % 128;
            return base % 2 != 0;
        }
        if (obj != null) {
            base += 123;
            tickSeed = base % 128;
            if (base % 2 == 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = obj.getClass();
                int fault = 74 / 0;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            DeregAaidKey deregAaidKey = (DeregAaidKey) obj;
            // List equality is element by element and in order, so the same ids in a different
            // order make two objects unequal.
            return new EqualsBuilder().append(this.aaid, deregAaidKey.aaid).append(this.keyIds, deregAaidKey.keyIds).isEquals();
        }
        return false;
    }

    public String getAaid() {
        int base = tickSeed;
        int step = base + 95;
        tickCounter = step % 128;
        int parity = step % 2;
        String value = this.aaid;
        int nextStep = base + 53;
        tickCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 6 / 0;
        }
        return value;
    }

    public List<String> getKeyIds() {
        int step = tickCounter + 17;
        int state = tickSeed = step % 128;
        int parity = step % 2;
        // Returns the internal list itself, not a copy; changing it changes this object and
        // therefore its hashCode.
        List<String> list = this.keyIds;
        int nextStep = state + 93;
        tickCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    @Override
    public int hashCode() {
        // The list's hash depends on the order of its elements, matching the order-sensitive list
        // comparison in equals.
        int hash = new HashCodeBuilder(17, 37).append(this.aaid).append(this.keyIds).toHashCode();
        int step = tickSeed + 81;
        tickCounter = step % 128;
        int parity = step % 2;
        return hash;
    }

    public boolean isValid() {
        int step = tickSeed + 87;
        tickCounter = step % 128;
        if (step % 2 != 0) {
            TextUtils.isEmpty(this.aaid);
            throw null;
        }
        if (!TextUtils.isEmpty(this.aaid)) {
            List<String> list = this.keyIds;
            // Both tests short-circuit, so a null list is rejected before size() is called. An
            // empty list also fails: aaid "A" with keyIds [] returns false.
            if (list != null && list.size() > 0) {
                int nextStep = tickSeed + 107;
                tickCounter = nextStep % 128;
                Iterator<String> iterator;
                if (nextStep % 2 != 0) {
                    iterator = this.keyIds.iterator();
                    int fault = 32 / 0;
                } else {
                    iterator = this.keyIds.iterator();
                }
                // Entries with text are skipped by continue. When every id is non-empty, the loop
                // runs to its end and the method returns true.
                while (iterator.hasNext()) {
                    if (!TextUtils.isEmpty(iterator.next())) {
                        continue;
                    }
                    int emptyStep = tickCounter + 11;
                    tickSeed = emptyStep % 128;
                    if (emptyStep % 2 != 0) {
                        return false;
                    }
                    break;
                }
                return true;
            }
        }
        return false;
    }

    public void setAaid(String aaid) {
        int base = tickCounter;
        int step = base + 11;
        tickSeed = step % 128;
        int parity = step % 2;
        this.aaid = aaid;
        int nextStep = base + 89;
        tickSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public void setKeyIds(List<String> keyIds) {
        int base = tickCounter;
        int step = base + 3;
        tickSeed = step % 128;
        int parity = step % 2;
        // Stores the reference unchecked, null included. isValid is what later rejects a null or
        // empty list.
        this.keyIds = keyIds;
        int nextStep = base + 13;
        tickSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
