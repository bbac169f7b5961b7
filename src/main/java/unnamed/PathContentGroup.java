package unnamed;

import java.util.ListIterator;

/** A content that takes in the contents drawn before it in its group (`MergePaths`). */
public interface PathContentGroup {
    void absorbPrecedingContents(ListIterator<WorkNode> iterator);
}
