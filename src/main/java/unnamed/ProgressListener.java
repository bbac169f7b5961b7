/*
 * Spring end listener for a TransitionSeekController. A final value below 1 rewinds the owning
 * transition set and reports END to the first child's former parent. Otherwise it reports END on
 * the owner itself.
 */
package unnamed;

public final class ProgressListener implements SpringAnimator.EndListener {
    public final TransitionSeekController seeker;

    public ProgressListener(TransitionSeekController seeker) {
        this.seeker = seeker;
    }

    @Override
    public final void apply(float f) {
        TransitionEvent endEvent = SceneTransition.Notification.END;
        TransitionSeekController eVar = this.seeker;
        SceneTransition owner = eVar.owner;
        // The owner must be a SceneTransitionSet here, otherwise the cast below throws
        // ClassCastException.
        if (f < 1.0f) {
            long j = owner.totalDuration;
            SceneTransition child = ((SceneTransitionSet) owner).getChild(0);
            SceneTransition parent = child.parent;
            // The child's parent link is cleared before the play-time calls, and END then goes to
            // the saved parent.
            child.parent = null;
            owner.setPlayTime(-1L, eVar.playTime);
            owner.setPlayTime(j, -1L);
            // Recording totalDuration keeps the controller's playTime in step with the two
            // setPlayTime calls.
            eVar.playTime = j;
            Runnable runnable = eVar.resetAction;
            if (runnable != null) {
                runnable.run();
            }
            owner.animators.clear();
            if (parent != null) {
                parent.notifyListeners(parent, endEvent, true);
                return;
            }
            return;
        }
        owner.notifyListeners(owner, endEvent, false);
    }
}
