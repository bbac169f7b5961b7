/*
 * Declares a single dispose operation that each implementer provides.
 */
package unnamed

interface Disposable3 {
    fun dispose()
}
