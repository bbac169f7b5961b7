package unnamed;

/** One camera frame that a VisionDetector runs its detection on. */
public final class ImageFrameData {
}
