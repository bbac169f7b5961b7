/*
 * Single-method interface, so a lambda returning a set of names can implement it.
 */
package unnamed

fun interface StringSetProvider {
    fun getNames(): Set<String>
}
