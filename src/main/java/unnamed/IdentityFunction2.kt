/*
 * Returns its argument unchanged, through one shared instance.
 */
package unnamed

class IdentityFunction2 : (Any?) -> Any? {

    companion object {
        @JvmField
        val instance: IdentityFunction2 = IdentityFunction2()
    }

    override fun invoke(p: Any?): Any? {
        return p
    }
}
