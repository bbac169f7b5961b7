package unnamed;

import java.util.ArrayList;

/** Transitions run together; each child's parent is the set. */
public class SceneTransitionSet extends SceneTransition {
    private final ArrayList<SceneTransition> children = new ArrayList<>();

    public SceneTransitionSet addTransition(SceneTransition child) {
        children.add(child);
        child.parent = this;
        return this;
    }

    public SceneTransition getChild(int index) {
        return children.get(index);
    }
}
