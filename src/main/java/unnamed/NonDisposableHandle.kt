/*
 * A stateless handle: dispose does nothing, it has no parent, and it declines every exception.
 */
package unnamed

object NonDisposableHandle : Disposable3, ChildHandle {
    override val parent: ParentJob? get() = null

    override fun dispose() {}

    override fun canHandleException(e: Throwable) = false

    override fun toString(): String = "NonDisposableHandle"
}
