/*
 * Ignores the Retrofit response it is given and logs a fixed success message on every call.
 */
package unnamed

import retrofit2.Response

object ResponseLogger : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        Logger.log("send event ok")
    }
}
