/*
 * Declares one Retrofit GET of insurance details, filtered by the insuranceType query parameter
 * and emitted as a list.
 */
package fr.melvania.android.services.account

import fr.melvania.android.model.Insurance
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface InsuranceService {
    @GET("cpay_personal_loans/v1/insurances/details")
    fun insuranceDetails(@Query("insuranceType") type: String): Observable<List<Insurance>>
}
