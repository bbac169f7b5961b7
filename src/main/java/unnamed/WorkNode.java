package unnamed;

import java.util.List;

/** A node of the drawing tree. */
public interface WorkNode {
    /** Links this content to the contents drawn before and after it in its group. */
    void linkDependencies(List<WorkNode> contentsBefore, List<WorkNode> contentsAfter);
}
