/*
 * Declares Retrofit endpoints for a knowledge base reached as a guest. createSession posts a
 * request and returns the session, and the other guest calls put a sessionId in their path.
 * getFaqAnswerWithLabel instead addresses a knowledge base by its id. Each method returns an
 * RxJava Observable, so no request is sent until it is subscribed.
 */
package fr.melvania.android.service

import fr.melvania.android.model.FaqAnswer
import fr.melvania.android.model.FaqDocuments
import fr.melvania.android.model.GenesysSessionRequest
import fr.melvania.android.model.GenesysSessionResponse
import fr.melvania.android.model.SearchQuery
import fr.melvania.android.model.SearchResults

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FaqService {

    @POST("knowledge/guest/sessions")
    fun createSession(@Body query: GenesysSessionRequest): Observable<GenesysSessionResponse>

    @GET("knowledge/guest/sessions/{sessionId}/documents/{documentId}")
    fun getFaqAnswer(@Path("sessionId") sessionId:String?, @Path("documentId") documentId:String): Observable<FaqAnswer>

    /**
     * after is a paging cursor; when it is null, Retrofit leaves the parameter out of the query.
     */
    @GET("knowledge/guest/sessions/{sessionId}/documents")
    fun getPagedFaq(@Path("sessionId") sessionId:String?, @Query("pageSize") pageSize:Int, @Query("after") after:String?): Observable<FaqDocuments>

    @GET("knowledge/knowledgebases/{knowledgeBaseId}/documents")
    fun getFaqAnswerWithLabel(@Path("knowledgeBaseId") knowledgeBaseId:String, @Query("documentId") documentId:String?, @Query("labelIds") labelIds:String?): Observable<FaqDocuments>

    @POST("knowledge/guest/sessions/{sessionId}/documents/search")
    fun search(@Path("sessionId") sessionId:String?, @Body query: SearchQuery): Observable<SearchResults>

}
