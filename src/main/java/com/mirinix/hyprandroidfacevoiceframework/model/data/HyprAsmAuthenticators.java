package com.mirinix.hyprandroidfacevoiceframework.model.data;

import android.util.Log;

import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticator;
import com.mirinix.hyprandroidfacevoiceframework.FaceAuthenticator;
import com.mirinix.hyprandroidfacevoiceframework.FaceFbAuthenticator;
import com.mirinix.hyprandroidfacevoiceframework.VoiceAuthenticator;
import com.mirinix.hyprandroidfacevoiceframework.VoiceFbAuthenticator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The face and voice ASM's authenticators, by the index and AAID that each gives.
 */
public final class HyprAsmAuthenticators extends HyprBaseAsmAuthenticators {
    public static final short FACE_INDEX = 1;
    public static final short VOICE_INDEX = 2;
    public static final short FACE_FB_INDEX = 3;
    public static final short VOICE_FB_INDEX = 4;

    private static final long serialVersionUID = 42L;

    private static final List<Short> INDEX_LIST = Collections.unmodifiableList(
            Arrays.asList(FACE_INDEX, VOICE_INDEX, FACE_FB_INDEX, VOICE_FB_INDEX));

    private final String logTag = "HYPR_FV_HyprAsmAuthenticators";

    @Override
    public final HyprAuthenticator getHyprAuthenticator(final int authenticatorIndex) {
        switch (authenticatorIndex) {
            case FACE_INDEX: return new FaceAuthenticator();
            case VOICE_INDEX: return new VoiceAuthenticator();
            case FACE_FB_INDEX: return new FaceFbAuthenticator();
            case VOICE_FB_INDEX: return new VoiceFbAuthenticator();
            default:
                Log.e(logTag, "getHyprAuthenticator invalid index:" + authenticatorIndex);
                return null;
        }
    }

    @Override
    public final HyprAuthenticator getHyprAuthenticatorFromAaid(final String aaid) {
        switch (aaid) {
            case "0045#0030": return new FaceAuthenticator();
            case "0045#0031": return new VoiceAuthenticator();
            case "0045#0032": return new FaceFbAuthenticator();
            case "0045#0033": return new VoiceFbAuthenticator();
            default:
                Log.e(logTag, "getHyprAuthenticatorFromAaid invalid aaid:" + aaid);
                return null;
        }
    }

    @Override
    public final List<Short> getIndexList() {
        return INDEX_LIST;
    }
}
