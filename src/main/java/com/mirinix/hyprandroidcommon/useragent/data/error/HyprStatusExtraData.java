/*
 * Wraps a map from string keys to HyprAuthExtraData values and gives it value semantics. equals
 * and hashCode look only at the map, through commons-lang builders, and toString prints one
 * indented "key: value" line per entry under a header. The map is held by reference: the map
 * constructor, setAuthExtraData and copy all store the given map without copying it, so a copy
 * shares its entries and any later puts with its source. reset swaps in a fresh empty HashMap
 * instead of clearing the old one.
 */
package com.mirinix.hyprandroidcommon.useragent.data.error;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public final class HyprStatusExtraData implements Serializable {
    private static final long serialVersionUID = 42L;
    // Opaque predicate state; the branches on it are part of the control-flow obfuscation.
    private static int flowState = 1;
    private static int flowCounter = 0;
    /**
     * Null only if null is passed to the map constructor or the setter. toString handles a null
     * map, but put on it in addAuthExtraData throws NullPointerException.
     */
    private Map<String, HyprAuthExtraData> authExtraData;

    /**
     * Contract for each stored value: its toString supplies the text printed after the key in
     * HyprStatusExtraData.toString.
     */
    @Keep
    public interface HyprAuthExtraData extends Serializable {
        HyprAuthExtraData copy();

        @Override
        String toString();
    }

    /**
     * Starts with an empty, mutable HashMap, so addAuthExtraData can put into it at once.
     */
    public HyprStatusExtraData() {
        this.authExtraData = new HashMap();
    }

    public HyprStatusExtraData(Map<String, HyprAuthExtraData> map) {
        new HashMap();
        this.authExtraData = map;
    }

    /**
     * A second call with the same key replaces the earlier value.
     */
    public final void addAuthExtraData(String str, HyprAuthExtraData hyprAuthExtraData) {
        int i = flowCounter + 77;
        flowState = i % 128;
        int i2 = i % 2;
        this.authExtraData.put(str, hyprAuthExtraData);
        if (i2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * The new instance receives this.authExtraData itself. The entries' own copy() is never
     * called, and adding to either object's map shows up in both.
     */
    public final HyprStatusExtraData copy() {
        HyprStatusExtraData hyprStatusExtraData = new HyprStatusExtraData();
        hyprStatusExtraData.setAuthExtraData(this.authExtraData);
        int i = flowCounter + 123;
        flowState = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return hyprStatusExtraData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = flowCounter + 79;
            flowState = i % 128;
            if (i % 2 != 0) {
                return true;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return true;
        }
        boolean z = false;
        if (obj != null) {
            int i2 = flowCounter + 79;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                obj.getClass();
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (HyprStatusExtraData.class == obj.getClass()) {
                HyprStatusExtraData hyprStatusExtraData = (HyprStatusExtraData) obj;
                // The objects are equal when their maps are equal by Map.equals, that is same keys
                // with equal values, or when both maps are null.
                z = new EqualsBuilder().append(this.authExtraData, hyprStatusExtraData.authExtraData).isEquals();
            }
        }
        return z;
    }

    public final Map<String, HyprAuthExtraData> getAuthExtraData() {
        Map<String, HyprAuthExtraData> map;
        int i = flowState + 25;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            map = this.authExtraData;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            map = this.authExtraData;
        }
        return map;
    }

    @Override
    public final int hashCode() {
        // Starts at 17, multiplies by 37 and adds the map's hashCode. An empty map gives 17*37 + 0
        // = 629, and a null map also gives 629 because only the multiply is applied.
        int hashCode = new HashCodeBuilder(17, 37).append(this.authExtraData).toHashCode();
        int i = flowCounter + 115;
        flowState = i % 128;
        if (i % 2 != 0) {
            return hashCode;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return hashCode;
    }

    /**
     * Anyone still holding the previous map, including a copy that shares it, keeps its entries.
     */
    public final void reset() {
        this.authExtraData = new HashMap();
        int i = flowState + 67;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 4 / 0;
        }
    }

    public final void setAuthExtraData(Map<String, HyprAuthExtraData> map) {
        int i = flowCounter + 23;
        flowState = i % 128;
        int i2 = i % 2;
        this.authExtraData = map;
        int i3 = flowState + 49;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 3 / 0;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("\nAuthenticatorData: \n");
        Map<String, HyprAuthExtraData> map = this.authExtraData;
        // A null or empty map yields just the header text.
        if (map != null && map.size() > 0) {
            Iterator<String> it = this.authExtraData.keySet().iterator();
            while (it.hasNext()) {
                int i = flowState + 19;
                flowCounter = i % 128;
                int i2 = i % 2;
                String next = it.next();
                HyprAuthExtraData hyprAuthExtraData = this.authExtraData.get(next);
                // A null value prints as an empty string, as in "    fp: " followed by a newline.
                // Line order follows the map's iteration order, which HashMap does not fix.
                String hyprAuthExtraData2 = hyprAuthExtraData != null ? hyprAuthExtraData.toString() : "";
                sb.append("    ");
                sb.append(next);
                sb.append(": ");
                sb.append(hyprAuthExtraData2);
                sb.append("\n");
                int i3 = flowCounter + 63;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        String sb2 = sb.toString();
        int i5 = flowState + 79;
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            return sb2;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return sb2;
    }
}
