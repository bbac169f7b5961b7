/*
 * OkHttp interceptor that adds the Auth-Schema and Api-Key headers, read from envConfig on each
 * call, before passing the request down the chain.
 */
package unnamed

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor @Inject constructor(val envConfig: ResourceStrings) : Interceptor {


  override fun intercept(chain: Interceptor.Chain): Response {
    val httpRequest = chain.request()
    // addHeader appends, so a header of the same name already on the request is kept next to the
    // new one.
    val builder = httpRequest
      .newBuilder()
      .addHeader(
        "Auth-Schema",
        envConfig.authSchema
      )
      .addHeader(
        "Api-Key",
        envConfig.apiKey
      )
    return chain.proceed(builder.build())
  }
}
