/*
 * Carries two deregistration lists, plain AAIDs and AAID-to-key-id pairs, as auth extra data
 * attached to a status. copy goes through deepCopy, which rebuilds every list and every
 * DeregAaidKey, so the copy and the original share no mutable list. equals and hashCode both look
 * only at the two lists, compared by value, so instances with equal lists match and hash alike.
 * Setters and getters pass list references through unchanged.
 */
package com.mirinix.hyprandroidcommon.useragent.data.datastruct;

import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusExtraData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/** POJO for data related to HyprRegGetRegistrations.
 * */

public class HyprGetRegistrationsData implements HyprStatusExtraData.HyprAuthExtraData, Serializable {
    public static final String EXTRA_DATA_KEY_GET_REGISTRATIONS = "EXTRA_DATA_KEY_GET_REGISTRATIONS";

    private static final long serialVersionUID=42;

    private static int flowSeed = 1;
    private static int flowStep;
    private List<String> deregAaids;
    private List<DeregAaidKey> deregAaidKeys;


    /** Instantiates a new Hypr get registrations data*/
    public HyprGetRegistrationsData() {
        // deepCopy iterates and copies both lists and throws on null, so they start empty here. A
        // setter given null breaks that precondition.
        deregAaids = new ArrayList<>();
        deregAaidKeys = new ArrayList<>();
    }

    @Override
    public HyprStatusExtraData.HyprAuthExtraData copy() {
        int i = flowSeed + 15;
        flowStep = i % 128;
        int parity = i % 2;
        HyprGetRegistrationsData copy = deepCopy();
        if (parity != 0) {
            int unreachable = 41 / 0;
        }
        int next = flowStep + 47;
        flowSeed = next % 128;
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        int step = flowStep;
        int i = step + 99;
        int seed = i % 128;
        flowSeed = seed;
        // The same reference always short-circuits to true.
        if (this == obj) {
            step += 83;
            int current = flowSeed = step % 128;
            int next = current + 67;
            flowStep = next % 128;
            return true;
        }
        if (obj != null) {
            seed += 77;
            flowStep = seed % 128;
            // This uses an exact class match, not instanceof, so an instance of a subclass never
            // equals a plain instance, and the reverse holds too.
            if (getClass() == obj.getClass()) {
                HyprGetRegistrationsData hyprGetRegistrationsData = (HyprGetRegistrationsData) obj;
                // The lists compare with List.equals, element by element and in order, so the same
                // AAIDs in a different order are unequal.
                return new EqualsBuilder().append(this.deregAaids, hyprGetRegistrationsData.deregAaids).append(this.deregAaidKeys, hyprGetRegistrationsData.deregAaidKeys).isEquals();
            }
        }
        int next = flowStep + 55;
        flowSeed = next % 128;
        return false;
    }

    public List<DeregAaidKey> getDeregAaidKeys() {
        int i = flowStep + 15;
        int seed = i % 128;
        flowSeed = seed;
        if (i % 2 == 0) {
            throw null;
        }
        List<DeregAaidKey> list = this.deregAaidKeys;
        seed += 31;
        flowStep = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return list;
    }

    public List<String> getDeregAaids() {
        int seed = flowSeed;
        int i = seed + 11;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        List<String> list = this.deregAaids;
        seed += 107;
        flowStep = seed % 128;
        return list;
    }

    @Override
    public int hashCode() {
        // The hash is (17*37 + h1)*37 + h2 over the two list hashes. With both lists empty (each
        // hash 1) that gives 23273 + 37 + 1 = 23311, and instances that are equal always get the
        // same value.
        int hashCode = new HashCodeBuilder(17, 37).append(this.deregAaids).append(this.deregAaidKeys).toHashCode();
        int i = flowSeed + 75;
        flowStep = i % 128;
        return hashCode;
    }

    public void setDeregAaidKeys(List<DeregAaidKey> list) {
        int i = flowSeed + 11;
        flowStep = i % 128;
        this.deregAaidKeys = list;
        if (i % 2 != 0) {
            int unreachable = 41 / 0;
        }
    }

    public void setDeregAaids(List<String> list) {
        int i = flowStep + 51;
        int seed = i % 128;
        flowSeed = seed;
        this.deregAaids = list;
        if (i % 2 == 0) {
            throw null;
        }
        seed += 125;
        flowStep = seed % 128;
        if (seed % 2 != 0) {
            int unreachable = 69 / 0;
        }
    }

    @Override
    public String toString() {
        int i = flowSeed + 15;
        flowStep = i % 128;
        if (i % 2 != 0) {
            ToStringBuilder.reflectionToString(this);
            throw null;
        }
        // Fields are listed by reflection, so a new field appears in the output without any change
        // here.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Copy hypr get registrations data.
     * @return the hypr get registrations data
     */
    public HyprGetRegistrationsData deepCopy() {
        // Both lists and each entry's key-id list must be non-null, or the ArrayList copies throw
        // a NullPointerException.
        HyprGetRegistrationsData hyprGetRegistrationsData = new HyprGetRegistrationsData();
        hyprGetRegistrationsData.setDeregAaids(new ArrayList<>(deregAaids));
        List<DeregAaidKey> arrayList = new ArrayList<>();
        for (DeregAaidKey deregAaidKey : deregAaidKeys) {
            // Each entry is rebuilt with its own key-id list, so changing key ids in the copy
            // leaves the original untouched.
            arrayList.add(new DeregAaidKey(deregAaidKey.getAaid(), new ArrayList<>(deregAaidKey.getKeyIds())));
        }
        hyprGetRegistrationsData.setDeregAaidKeys(arrayList);
        int i = flowStep + 17;
        flowSeed = i % 128;
        return hyprGetRegistrationsData;
    }
}
