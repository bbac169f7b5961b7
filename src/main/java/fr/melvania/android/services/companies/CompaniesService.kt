/*
 * Retrofit interface that fetches one company by its integer id, which Retrofit places in the URL
 * path.
 */
package fr.melvania.android.services.companies

import fr.melvania.android.model.Company

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface CompaniesService {

    @GET("cpay_companies/v1/{companyId}")
    fun company(@Path("companyId") companyId: Int): Observable<Company>
}
