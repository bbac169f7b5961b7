/*
 * Declares one Retrofit POST that uploads solvency information as the request body and emits the
 * server's upload result.
 */
package fr.melvania.android.services

import fr.melvania.android.model.SolvencyInfo
import fr.melvania.android.model.SolvencyUploadResult
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SolvencyService {
    @POST("cpay_e_documents/v1/upload/solvency")
    fun uploadInformation(@Body terms: SolvencyInfo): Observable<SolvencyUploadResult>
}
