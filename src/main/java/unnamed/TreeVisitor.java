package unnamed;

import java.util.ArrayList;

/**
 * Visits TreeNode items, given a depth, pending requests and the calling node.
 */
public interface TreeVisitor {
    public void dispatch(TreeNode task,  int depth,  ArrayList pendingRequests, TreeNode caller);
    public void bindTo(ValueEvaluator nameResolver, Object scope);
}
