/*
 * Rebuilds every outgoing request with fixed Content-Type, Accept, Caller and Vendor-Id headers
 * before passing it on; header() replaces any existing value under the same name.
 */
package unnamed

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("Content-Type", "application/*")
                .header("Accept", "application/*")
                .header("Caller", "ANDROID")
                .header("Vendor-Id", "YOUR_VENDOR_ID")
                .build()
        )
    }
}
