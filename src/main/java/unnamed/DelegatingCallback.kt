package unnamed

import java.util.ArrayList

/**
 * A [FlowController.Callback] that delegates all calls to another and, on [finish],
 * also reports the collected [items] to [listener].
 *
 * @param firstDelegate When the delegated [finish] method is called, it will be invoked on [firstDelegate],
 *   after which [items] will be passed to [listener].
 * @param source Will be passed back to [listener] if [finish] is invoked.
 */
internal class DelegatingCallback(
    firstDelegate: PrimaryCallback,
    private val listener: Listener,
    private val source: Name,
    private val items: ArrayList<AnnotationDescriptor>
) : FlowController.Callback {
    private val firstDelegate: FlowController.Callback = firstDelegate
    /**
     * Both fields hold the same object, so every call, including finish, reaches one delegate.
     */
    private val delegate: FlowController.Callback = firstDelegate

    override fun finish() {
        // The delegate is finished first, and listener is notified only after that call returns,
        // never if it throws.
        firstDelegate.finish()
        listener.deliver(source, DataStoreA(CollectionUtils.toValueList(items)))
    }

    /**
     * Other calls pass straight through without touching items or listener.
     */
    override fun put(value: Any, name: Name) = delegate.put(value, name)

    override fun bind(name: Name, node: LiteralValue?) = delegate.bind(name, node)

    override fun lookup(name: Name): FlowController.Node? = delegate.lookup(name)

    override fun link(name: Name, parent: ClassId, target: Name) =
        delegate.link(name, parent, target)

    override fun child(
        branchName: ClassId,
        branchDepth: Name
    ): FlowController.Callback? = delegate.child(branchName, branchDepth)
}
