package unnamed

/**
 * A callable that can be called with values for its parameters and returns a value as a result of the call.
 */
interface ReflectiveCallable<out R> : if3 {
    val name: String
    val parameters: List<vg3>
    val returnType: ih3
    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean
    val visibility: sh3
    val typeParameters: List<nh3>

    /**
     * callBy takes arguments keyed by vg3, the element type of parameters.
     */
    public fun call(vararg args: Any?): R
    public fun callBy(args: Map<vg3, Any?>): R
}
