/*
 * Interface with a dispatch step over KeyPath values at a given depth and a bindTo step taking a
 * ValueEvaluator and a scope.
 */
package unnamed;

import java.util.ArrayList;

public interface TreeVisitor {
    public void dispatch(KeyPath task,  int depth,  ArrayList pendingRequests, KeyPath caller);
    public void bindTo(ValueEvaluator nameResolver, Object scope);
}
