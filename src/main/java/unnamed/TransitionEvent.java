package unnamed;

/** A transition event, handed to each of a transition's listeners. */
public interface TransitionEvent {
    void notify(SceneTransition.Listener listener, SceneTransition transition, boolean isReverse);
}
