/*
 * Serializable holder for a list of DeregAaidKey entries. The list is set through the list
 * constructor or setDeregAaidKeys, and the getter returns that same reference. The no-argument
 * constructor leaves the list null, so getDeregAaidKeys returns null until a list is set.
 */
package com.mirinix.hyprandroidcommon.useragent.data.fido;

import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public final class HyprDeregisterData implements Serializable {
    private static final long serialVersionUID = 42;
    // Opaque predicate state; the branches on it are part of the control-flow obfuscation.
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Held by reference: changes the caller makes to the list after setting it show up here.
     */
    private List<DeregAaidKey> deregAaidKeys;

    public HyprDeregisterData() {
    }

    public HyprDeregisterData(List<DeregAaidKey> list) {
        this.deregAaidKeys = list;
    }

    public final List<DeregAaidKey> getDeregAaidKeys() {
        int i = flowState + 81;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return this.deregAaidKeys;
    }

    public final void setDeregAaidKeys(List<DeregAaidKey> list) {
        int i = flowState + 33;
        flowCounter = i % 128;
        boolean z = i % 2 == 0;
        this.deregAaidKeys = list;
        if (!z) {
            int i2 = 2 / 0;
        }
    }

    @Override
    public final String toString() {
        int i = flowState + 79;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Reflection-based output in commons-lang's default style,
        // ClassName@hash[deregAaidKeys=...]. Static fields such as the counters are left out by
        // default.
        String reflectionToString = ToStringBuilder.reflectionToString(this);
        if (i2 != 0) {
            int i3 = 29 / 0;
        }
        int i4 = flowState + 19;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return reflectionToString;
    }
}
