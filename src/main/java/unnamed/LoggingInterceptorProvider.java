package unnamed;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/** Provides the HTTP logging interceptor that the client providers add; it logs nothing until given a level. */
public final class LoggingInterceptorProvider implements Provider<HttpLoggingInterceptor> {
    @Override
    public HttpLoggingInterceptor get() {
        return new HttpLoggingInterceptor();
    }
}
