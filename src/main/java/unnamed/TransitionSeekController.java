package unnamed;

/**
 * Seeks a transition (its owner) by hand: the play time it was last set to, and what runs when a
 * seek is undone.
 */
public final class TransitionSeekController {
    public final SceneTransition owner;
    public long playTime = -1L;
    public Runnable resetAction;

    public TransitionSeekController(SceneTransition owner) {
        this.owner = owner;
    }
}
