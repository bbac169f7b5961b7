/*
 * Declares a detector with start, per-frame detect and close, where start and detect may throw
 * MlKitException.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

public interface VisionDetector {
    void start() throws MlKitException;

    DetectionResult detect(ImageFrameData imageFrameData) throws MlKitException;

    void close();
}
