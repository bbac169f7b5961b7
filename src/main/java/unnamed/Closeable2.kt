/*
 * Declares a single dispose operation for implementers to carry out.
 */
package unnamed

interface Closeable2 {

    fun dispose()

}
