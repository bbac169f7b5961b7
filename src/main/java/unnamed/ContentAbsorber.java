package unnamed;

import java.util.ListIterator;

/** A content that takes over the contents before it in its group (the animation library's repeater does). */
public interface ContentAbsorber {
    void collectPrecedingContents(ListIterator<WorkNode> contents);
}
