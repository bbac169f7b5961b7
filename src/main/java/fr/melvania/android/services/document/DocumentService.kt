/*
 * Retrofit interface to the e-documents backend for one account: bills and letters filtered by an
 * optional year, the raw PDF of one document, general information for a content type, and a global
 * status.
 */
package fr.melvania.android.services.document

import fr.melvania.android.model.EBilling
import fr.melvania.android.model.EDocumentContentType
import fr.melvania.android.model.EDocumentGeneralInformationResponse
import fr.melvania.android.model.EDocumentStatus
import fr.melvania.android.model.EMail

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface DocumentService {
    /**
     * When year is null, Retrofit leaves the query parameter out, so the list is not filtered by
     * year.
     */
    @GET("cpay_e_documents/v1/{accountId}/e_billings")
    fun eBillings(@Path("accountId") accountId: String, @Query("year") year: Int?): Observable<List<EBilling>>

    /**
     * Requests a PDF and returns the raw ResponseBody without parsing it, so the caller must read
     * and close the stream.
     */
    @Headers("Accept: application/pdf")
    @GET("cpay_e_documents/v1/{accountId}/e_documents/{reference}")
    fun eDocumentPDF(@Path("accountId") accountId: String, @Path("reference") reference: String): Observable<ResponseBody>

    @GET("cpay_e_documents/v1/{accountId}/e_courriers")
    fun emails(@Path("accountId") accountId: String, @Query("year") year: Int?): Observable<List<EMail>>

    @GET("cpay_e_documents/v1/{accountId}/e_documents/general_information")
    fun generalInformation(@Path("accountId") accountId: String, @Query("type") type: EDocumentContentType): Observable<EDocumentGeneralInformationResponse>

    @GET("cpay_e_documents/v1/status")
    fun status(): Observable<EDocumentStatus>
}
