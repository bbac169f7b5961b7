// Stand-in for ML Kit's MobileVisionBase (an AAR): the detectors' base, its shared logger e and `b`,
// the detector's task that runs on one image frame.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;

public class MobileVisionBase {
    public static final GmsLogger e = new GmsLogger("MobileVisionBase", "");

    /** The detection of one frame. */
    public interface DetectorTask {
        unnamed.RecognitionResult b(unnamed.ImageFrame frame) throws com.google.mlkit.common.MlKitException;
    }

    public final DetectorTask b;

    public MobileVisionBase() {
        this(null);
    }

    public MobileVisionBase(DetectorTask task) {
        this.b = task;
    }
}
