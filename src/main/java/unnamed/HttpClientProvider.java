/*
 * Supplies an OkHttpClient.Builder configured with modern and compatible TLS connection specs,
 * 60-second connect and read timeouts, and the injected logging interceptor. A new builder is made
 * on each get() and returned unbuilt; calling build() is left to the receiver.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientProvider implements Provider2 {
    public final AuthModule module;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public HttpClientProvider(AuthModule authModule, LoggingInterceptorProvider loggingInterceptorProvider) {
        this.module = authModule;
        // Casting through raw Provider skips the generic check; at runtime only the Provider type
        // is verified.
        this.loggingInterceptorProvider = (Provider<HttpLoggingInterceptor>) (Provider) loggingInterceptorProvider;
    }

    @Override
    public final Object get() {
        HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) this.loggingInterceptorProvider.get();
        // Throws NullPointerException if the module is null.
        this.module.getClass();
        // Fails fast if the logging provider handed back null.
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
        // addInterceptor registers an application interceptor, so it sees each call once rather
        // than once per network attempt.
        OkHttpClient.Builder addInterceptor = new OkHttpClient.Builder().connectionSpecs(CollectionsKt.arrayListOf(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS})).readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).addInterceptor(httpLoggingInterceptor);
        if (addInterceptor != null) {
            return addInterceptor;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
