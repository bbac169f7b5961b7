/*
 * Holds the start, end and offset trim animations built from one TrimPathData, along with its
 * hidden flag and mode. The constructor registers each animation with the AnimationCallback and
 * subscribes itself to all three. Any change to one of them is then relayed to every listener
 * added through addListener. Listeners can be added at any time after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements WorkNode, BaseKeyframeAnimation.AnimationListener {
    public final boolean hidden;
    public final ArrayList listeners = new ArrayList();
    public final TrimPathMode mode;
    public final FloatAnimation trimEndAnimation;
    public final FloatAnimation trimOffsetAnimation;
    public final FloatAnimation trimStartAnimation;

    public TrimPathContent(AnimationCallback animationCallback, TrimPathData trimPathData) {
        this.hidden = trimPathData.hidden;
        this.mode = trimPathData.mode;
        final BaseKeyframeAnimation<Float, Float> startAnimation = trimPathData.start.createAnimation();
        this.trimStartAnimation = (FloatAnimation) startAnimation;
        final BaseKeyframeAnimation<Float, Float> endAnimation = trimPathData.end.createAnimation();
        this.trimEndAnimation = (FloatAnimation) endAnimation;
        final BaseKeyframeAnimation<Float, Float> offsetAnimation = trimPathData.offset.createAnimation();
        this.trimOffsetAnimation = (FloatAnimation) offsetAnimation;
        // The three animations are registered with the callback in the order start, end, offset.
        animationCallback.addAnimation(startAnimation);
        animationCallback.addAnimation(endAnimation);
        animationCallback.addAnimation(offsetAnimation);
        // Subscribing to all three animations means a change in any one of them triggers
        // onValueChanged.
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Listeners are called in the order they were added, and the size is read on every pass,
        // so a listener added during dispatch is also called.
        for (int i = 0; i < listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener animationListener) {
        listeners.add(animationListener);
    }

    @Override
    public final void linkDependencies(List<WorkNode> list, List<WorkNode> list2) {
    }
}
