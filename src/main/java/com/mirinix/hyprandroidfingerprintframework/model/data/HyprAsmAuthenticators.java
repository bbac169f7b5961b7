package com.mirinix.hyprandroidfingerprintframework.model.data;

import android.util.Log;

import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticator;
import com.mirinix.hyprandroidfingerprintframework.FingerprintFbAuthenticator;

import java.util.Collections;
import java.util.List;

/**
 * The fingerprint ASM's authenticators: the fingerprint authenticator, AAID 0045#0052.
 */
public final class HyprAsmAuthenticators extends HyprBaseAsmAuthenticators {
    public static final short FINGERPRINT_FB_INDEX = 1;

    private static final long serialVersionUID = 42L;

    private static final List<Short> INDEX_LIST = Collections.singletonList(FINGERPRINT_FB_INDEX);

    private final String logTag = "HYPR_FP_HyprAsmAuthenticators";

    @Override
    public final HyprAuthenticator getHyprAuthenticator(final int authenticatorIndex) {
        if (authenticatorIndex == FINGERPRINT_FB_INDEX) {
            return new FingerprintFbAuthenticator();
        }
        Log.e(logTag, "getHyprAuthenticator invalid index:" + authenticatorIndex);
        return null;
    }

    @Override
    public final HyprAuthenticator getHyprAuthenticatorFromAaid(final String aaid) {
        if ("0045#0052".equals(aaid)) {
            return new FingerprintFbAuthenticator();
        }
        Log.e(logTag, "getHyprAuthenticatorFromAaid invalid aaid:" + aaid);
        return null;
    }

    @Override
    public final List<Short> getIndexList() {
        return INDEX_LIST;
    }
}
