package unnamed;

public class ValueEvaluator {
    public Object currentResult;
    public Object scratch;
    public Object tag;
    /** The animation that this callback answers for, while it is bound to one. */
    public BaseKeyframeAnimation animation;

    public ValueEvaluator(int mode) {
        if (mode != 1) {
            return;
        }
        this.scratch = new FrameInfo<>();
        this.currentResult = null;
    }

    public final Object evaluate(float startFrame, float endFrame, Object startValue, Object endValue, float keyframeProgress, float interpolatedProgress, float overallProgress) {
        FrameInfo frameInfo = (FrameInfo) this.scratch;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.keyframeProgress = keyframeProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return getResult(frameInfo);
    }

    public Object getResult(FrameInfo frameInfo) {
        return this.currentResult;
    }

    public ValueEvaluator() {
    }
}
