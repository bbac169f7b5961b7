/*
 * Holds an ordered list of AuthenticatorInfo entries for a set of ASM authenticators and leaves
 * lookup by index or AAID, and the index list, to subclasses. Entries go in by position through
 * addAuthenticatorInfo, come out as a new array from getAuthenticatorInfos, and isEmpty checks the
 * same list. The static flowState and flowCounter are shared across all instances and rewritten on
 * each call, so whether a call throws depends on earlier calls from any instance.
 */
package com.mirinix.hyprandroidcommon.asm;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticator;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public abstract class HyprBaseAsmAuthenticators implements Serializable {
    private static final long serialVersionUID = 42L;
    // Control-flow counters; some parity states end in a thrown exception.
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Not final: addAuthenticatorInfo recreates the list if it has been set to null, for example
     * after deserialization.
     */
    private List<AuthenticatorInfo> authenticatorInfos = new ArrayList<>();
    /**
     * Built per instance from the runtime subclass, so a subclass named Foo gets "HYPR_CM_Foo".
     */
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

    /**
     * index is an insertion position for List.add. It must lie between 0 and the current size or
     * add throws IndexOutOfBoundsException, and entries at or after it shift right.
     */
    public void addAuthenticatorInfo(short index, AuthenticatorInfo info) {
        int next = flowState + 109;
        flowCounter = next % 128;
        // Throws when flowState + 109 is even, that is when flowState is odd.
        if (next % 2 == 0) {
            throw null;
        }
        if (this.authenticatorInfos == null) {
            this.authenticatorInfos = new ArrayList<>();
            int step = flowCounter + 31;
            flowState = step % 128;
            int parity = step % 2;
        }
        this.authenticatorInfos.add(index, info);
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
    }

    public AuthenticatorInfo[] getAuthenticatorInfos() {
        int state = flowState;
        int next = ((state | 0x3D) << 1) - (state ^ 0x3D);
        int counter = next % 128;
        flowCounter = counter;
        int parity = next % 2;
        List<AuthenticatorInfo> list = this.authenticatorInfos;
        if (list == null) {
            int step = (counter & 0x2F) + (counter | 0x2F);
            flowState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return null;
        }
        AuthenticatorInfo[] infos;
        // An empty list yields null rather than a zero-length array, the same as a null list, so
        // callers must null-check.
        if (list.size() > 0) {
            int step = flowCounter + 67;
            flowState = step % 128;
            int stepParity = step % 2;
            infos = new AuthenticatorInfo[this.authenticatorInfos.size()];
            for (int position = 0; position < this.authenticatorInfos.size(); ++position)
            {
                int current = flowState;
                int loopStep = (current ^ 0x3B) + ((current & 0x3B) << 1);
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                infos[position] = this.authenticatorInfos.get(position);
            }
        } else {
            infos = null;
        }
        int current = flowState;
        int tail = (current ^ 0x39) + ((current & 0x39) << 1);
        flowCounter = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return infos;
    }

    public abstract HyprAuthenticator getHyprAuthenticator(int index);

    public abstract HyprAuthenticator getHyprAuthenticatorFromAaid(String aaid);

    public abstract List<Short> getIndexList();

    public boolean isEmpty() {
        int counter = flowCounter;
        int next = (counter & 0x3) + (counter | 0x3);
        flowState = next % 128;
        int parity = next % 2;
        List<AuthenticatorInfo> list = this.authenticatorInfos;
        // When flowCounter + 3 is odd, this throws NullPointerException before the list is
        // checked. A null list would also fail at size().
        if (parity != 0) {
            list.size();
            throw new NullPointerException();
        }
        if (list.size() <= 0) {
            int step = flowState + 121;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                // Dividing by zero throws ArithmeticException when flowState + 121 is even, so
                // even an empty list can end in an exception.
                int trap = 79 / 0;
            }
            return true;
        }
        int current = flowCounter;
        int step = (current ^ 0x6D) + ((current & 0x6D) << 1);
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 57 / 0;
        }
        return false;
    }
}
