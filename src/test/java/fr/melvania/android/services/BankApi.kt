package fr.melvania.android.services

import bankserver.BankServer
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import fr.melvania.android.model.BackendError
import fr.melvania.android.services.auth.OAuthService
import fr.melvania.android.services.auth.OAuthToken
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import unnamed.ErrorCallAdapterFactory
import java.security.MessageDigest
import java.util.Base64

/**
 * The seeded bank server on a free loopback port, and the app's REST clients pointed at it: Jackson
 * as the model reads it (unknown enum names to their default, unknown fields ignored), plain-text
 * bodies as String before it, as the app's Retrofit builders register them, and errors as
 * RetrofitException with a BackendError body.
 */
class BankApi {
    val server: BankServer = BankServer.startSeeded(0)
    val baseUrl: String = server.baseUrl()
    val mapper: ObjectMapper = ObjectMapper().registerKotlinModule().registerModule(JavaTimeModule())
        .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    private val browser = OkHttpClient.Builder().followRedirects(false).build()
    val oAuthService: OAuthService = retrofit(OkHttpClient()).create(OAuthService::class.java)

    /** The code that the login page sends back to the app for this login and password, or its error. */
    fun loginRedirect(login: String, password: String, verifier: String = VERIFIER): String {
        val form = FormBody.Builder().add("login", login).add("password", password).add("client_id", CLIENT_ID)
            .add("redirect_uri", REDIRECT_URI).add("code_challenge", challenge(verifier)).build()
        browser.newCall(Request.Builder().url(baseUrl + "oauth2/authorizeAppPkce").post(form).build()).execute().use {
            return it.header("Location")!!
        }
    }

    fun login(login: String, password: String): OAuthToken {
        val code = loginRedirect(login, password).substringAfter("code=")
        return oAuthService.requestAccessToken(code, CLIENT_ID, REDIRECT_URI, VERIFIER, "authorization_code").blockingFirst()
    }

    /** A service signed with the customer's bearer token, as the app's authenticator signs its calls. */
    fun <T> service(type: Class<T>, token: OAuthToken?, path: String = "", errorBody: Class<*> = BackendError::class.java,
                    authorization: String? = token?.let { "Bearer ${it.accessToken}" }): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            authorization?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }.build()
        return retrofit(client, path, errorBody).create(type)
    }

    /** Opens a page of the server as a browser would (form fields posted when given). */
    fun browse(url: String, form: Map<String, String>? = null): okhttp3.Response {
        val request = Request.Builder().url(url)
        form?.let { fields -> request.post(FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()) }
        return browser.newCall(request.build()).execute()
    }

    private fun retrofit(client: OkHttpClient, path: String = "", errorBody: Class<*> = BackendError::class.java) =
        Retrofit.Builder().baseUrl(baseUrl + path).client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(JacksonConverterFactory.create(mapper))
        .addCallAdapterFactory(ErrorCallAdapterFactory(errorBody))
        .build()

    companion object {
        const val CLIENT_ID = "YOUR_OAUTH_CLIENT_ID"
        const val REDIRECT_URI = "com.example.creditapp://oauth2Callback"
        const val VERIFIER = "dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk"

        fun challenge(verifier: String): String = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
    }
}
