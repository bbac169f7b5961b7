package unnamed

/** A scope made under a parent, in a context, under a key. */
abstract class AbstractScope(
    @JvmField val parent: ScopeParent,
    @JvmField val context: ScopeContext,
    @JvmField val key: ScopeKey
)
