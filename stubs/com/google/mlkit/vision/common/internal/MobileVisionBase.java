// Stand-in for ML Kit's MobileVisionBase (an AAR): the detectors' base, here only its shared logger e.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;

public class MobileVisionBase {
    public static final GmsLogger e = new GmsLogger("MobileVisionBase", "");
}
