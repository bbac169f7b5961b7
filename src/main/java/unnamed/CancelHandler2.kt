package unnamed

internal class CancelHandler2(
    private val handler: UnaryFunction<Throwable?, Unit>,
) : AbstractBaseSpec() {
    override fun handle(cause: Throwable?) {
        this.handler.invoke(cause)
    }

    override fun invoke(invocation: Any?) {
        handle(invocation as Throwable?)
    }

    override fun toString(): String =
        "InvokeOnCancel[${this.handler.javaClass.simpleName}@${CommonUtils3.identityHex(this)}]"
}
