/*
 * Returns SharedSingleton.instance each time it is invoked.
 */
package unnamed

object SharedSingletonProvider : Function0<Any> {
    override fun invoke(): Any = SharedSingleton.instance
}
