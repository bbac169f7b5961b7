package unnamed

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import fr.melvania.android.model.BackendError
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Provides the app's data sources to AppComponent: the JSON mapper, the HTTP client and the REST
 * clients of the bank's servers.
 */
class DataModule {

    /**
     * The bank's address: the setting [BASE_URL_PROPERTY] where it is given (the start command points
     * it at the server on this machine), else the host that the code names.
     */
    fun baseUrl(host: String): String = System.getProperty(BASE_URL_PROPERTY) ?: host

    /** Unknown enum names read as their default, unknown fields are ignored. */
    fun objectMapper(): ObjectMapper = ObjectMapper().registerKotlinModule().registerModule(JavaTimeModule())
        .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)

    /**
     * TLS only; plain HTTP is added only when the setting points at this machine's loopback, so the
     * real hosts keep the TLS rules.
     */
    fun okHttpClient(): OkHttpClient {
        val specs = mutableListOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS)
        val setting = System.getProperty(BASE_URL_PROPERTY)?.toHttpUrl()
        if (setting != null && !setting.isHttps && setting.host in LOOPBACK_HOSTS) {
            specs.add(ConnectionSpec.CLEARTEXT)
        }
        return OkHttpClient.Builder().connectionSpecs(specs)
            .readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** Plain-text bodies as String first, then JSON; errors as RetrofitException with a BackendError body. */
    fun retrofit(baseUrl: String, client: OkHttpClient, mapper: ObjectMapper): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(ErrorCallAdapterFactory(BackendError::class.java))
            .build()

    companion object {
        /** The setting that holds the bank's base URL. */
        const val BASE_URL_PROPERTY = "melvania.baseUrl"

        private val LOOPBACK_HOSTS = setOf("127.0.0.1", "localhost", "::1")
    }
}
