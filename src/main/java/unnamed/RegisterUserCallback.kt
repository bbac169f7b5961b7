/*
 * Turns a user registration result into Rx events. On success it parses the body as a
 * UserEnrollmentResponse, emits the tenant account id and completes. On error it logs and passes
 * the VCKError to the emitter.
 */
package unnamed

import com.google.gson.Gson
import com.fenlenix.cloud.client.commons.VCKError

import fr.melvania.android.model.authentication.UserEnrollmentResponse

import io.reactivex.ObservableEmitter

class RegisterUserCallback(val emitter: ObservableEmitter<String>) : ResultCallback3<String?> {
    override fun onSuccess(response: ApiResponse<String?>) {
        val content = response.body
        val userEnrollmentResponse: UserEnrollmentResponse =
            Gson().fromJson(content, UserEnrollmentResponse::class.java)

        Logger.d("OK with tenantAccountId:" + userEnrollmentResponse.tenantAccountId)
        // A null id still completes, so subscribers get no item.
        userEnrollmentResponse.tenantAccountId?.let {
            emitter.onNext(it)
        }
        emitter.onComplete()
    }

    override fun onError(error: VCKError) {
        Logger.e(error, "registerUser failed")
        emitter.onError(error)
    }
}
