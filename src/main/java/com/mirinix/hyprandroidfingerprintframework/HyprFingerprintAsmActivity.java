/*
 * Gives the common ASM activity base this fingerprint ASM's fixed database name prefix
 * "Fingerprint", version (1, 0), a new authenticator set and a hardware-presence check. Each
 * override also advances its own static controlKey and controlState counters, which stay within
 * 0..127 through % 128.
 */
package com.mirinix.hyprandroidfingerprintframework;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmActivity;
import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.fidomodel.data.Version;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.HyprTouch;
import com.mirinix.hyprandroidfingerprintframework.model.data.HyprAsmAuthenticators;

// ASM related activity to check device capabilities for supporting Fingerprint authentication.
@Keep
public final class HyprFingerprintAsmActivity extends HyprBaseAsmActivity {

    // Counters advanced on every call; they only drive the control flow checks below.
    private static int controlKey = 1;
    private static int controlState;

    private final String logTag = "KEYSTONE_FP_HyprFingerprintAsmActivity";

    @Override
    public final String getAsmPreDbName() {
        // Adds 121 to controlState, then 0x53 (83) to the result. From controlState 0: 121 is odd,
        // so controlKey becomes 121, and 204 % 128 gives controlState 76.
        int i = controlState + 121;
        int i1 = i % 128;
        controlKey = i1;
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = (i1 ^ 0x53) + ((i1 & 0x53) << 1);
        controlState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 86 / 0;
        }
        return "Fingerprint";
    }

    @Override
    public final Version getAsmVersion() {
        // Both parts are passed as short, matching the Version constructor used here.
        Version version = new Version((short) 1, (short) 0);
        int i = controlKey + 117;
        controlState = i % 128;
        if (i % 2 != 0) {
            int i1 = 36 / 0;
        }
        return version;
    }

    @Override
    public final HyprBaseAsmAuthenticators getHyprAuthenticators() {
        // A fresh HyprAsmAuthenticators is built on each call, so callers never share one
        // instance.
        HyprBaseAsmAuthenticators hyprAsmAuthenticators = new HyprAsmAuthenticators();
        int i = controlState;
        int i1 = (i & 0x61) + (i | 0x61);
        controlKey = i1 % 128;
        int i2 = i1 % 2;
        return hyprAsmAuthenticators;
    }

    @Override
    public final boolean isHardwareSupported() {
        int i = controlState;
        // (i ^ 0x7d) + ((i & 0x7d) << 1) equals i + 125. From controlState 0 that is 125, which is
        // odd, so the result comes straight from HyprTouch.isHardwarePresent with this activity
        // passed in.
        int i1 = (i ^ 0x7d) + ((i & 0x7d) << 1);
        controlKey = i1 % 128;
        if (i1 % 2 == 0) {
            HyprTouch.isHardwarePresent(this);
            throw null;
        }
        return HyprTouch.isHardwarePresent(this);
    }
}
