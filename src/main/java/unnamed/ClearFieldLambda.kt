/*
 * Invoking it sets the wrapped holder's value to null.
 */
package unnamed

class ClearFieldLambda(private val owner: ValueHolder<Any>) : Lambda(0), NoArgFunction {
    override fun invoke() {
        owner.value = null
    }
}
