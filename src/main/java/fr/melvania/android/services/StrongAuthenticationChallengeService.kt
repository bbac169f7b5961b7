/*
 * Declares Retrofit endpoints for a strong-authentication challenge: a POST starts the challenge,
 * and a GET reads its status by authProcessId.
 */
package fr.melvania.android.services

import fr.melvania.android.model.ChallengeStatusResponse
import fr.melvania.android.model.StrongAuthChallengeResponse
import fr.melvania.android.model.StrongAuthRequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StrongAuthenticationChallengeService {

    @POST("enrolment_for_mobileapp/v1/challenge")
    fun strongAuthChallenge(@Body strongAuthRequestBody: StrongAuthRequestBody)
        : Observable<StrongAuthChallengeResponse>

    /**
     * Each call emits a single status response, so a caller that needs a later status must call
     * again.
     */
    @GET("enrolment_for_mobileapp/v1/challengeStatus")
    fun challengeStatus(@Query("authProcessId")authProcessId: String)
        : Observable<ChallengeStatusResponse>
}
