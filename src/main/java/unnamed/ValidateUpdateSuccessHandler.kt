/*
 * Success callback for the validate update call; it only logs and ignores the response, its code
 * and its body.
 */
package unnamed

import retrofit2.Response

class ValidateUpdateSuccessHandler : Function1<Response<Unit>, Unit> {
    override fun invoke(response: Response<Unit>) {
        Logger.d("validate_update onSuccess")
    }

    companion object {
        val instance = ValidateUpdateSuccessHandler()
    }
}
