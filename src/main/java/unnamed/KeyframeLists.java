package unnamed;

import java.util.List;

/** Finishes a parsed list of keyframes: each ends where the next starts. */
public final class KeyframeLists {
    private KeyframeLists() {
    }

    /**
     * Each keyframe's end frame becomes the next one's start frame, and a keyframe with no end value
     * takes the next one's start value. A last keyframe without a start value only marks where the one
     * before it ends, so it is dropped.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void finish(List keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            Keyframe next = (Keyframe) keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null && next.startValue != null) {
                keyframe.endValue = next.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).buildPath();
                }
            }
        }
        if (size > 1 && ((Keyframe) keyframes.get(size - 1)).startValue == null) {
            keyframes.remove(size - 1);
        }
    }
}
