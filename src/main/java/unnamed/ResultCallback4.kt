/*
 * Single-method callback that receives a CallbackResult.
 */
package unnamed

interface ResultCallback {
    fun onResult(result: CallbackResult)
}
