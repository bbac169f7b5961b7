package unnamed;

/** What a value callback is told of the frame that it answers for: the keyframe's span, values and progress. */
public final class FrameInfo<T> {
    public float startFrame;
    public float endFrame;
    public T startValue;
    public T endValue;
    public float keyframeProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
