/*
 * Concrete AbstractScope that adds nothing, passing parent, context and key straight up.
 */
package unnamed

class ChildScope(parent: ScopeParent, context: ScopeContext, key: ScopeKey) :
    AbstractScope(parent, context, key)
