package com.mirinix.hyprandroidfacevoiceframework;

import android.content.Context;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.veldenia.smma.MultiEnroller;

/**
 * The status that a finished face or voice enrolment hands back.
 */
public final class FaceVoiceDataResult {

    private FaceVoiceDataResult() {
    }

    public static HyprStatusResult getHyprStatusResult(Context context, MultiEnroller multiEnroller) {
        return new HyprStatusResult(HyprStatusResult.StatusType.SUCCESS, 0, "face voice enrolled");
    }
}
