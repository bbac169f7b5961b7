/*
 * Builds, on each get(), a set of three OkHttp interceptors: a header interceptor from the shared
 * default provider, then the OAuth and OAuth 401 interceptors from the injected factories, each
 * null-checked first.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorSetFactory implements TypedProvider {
    public final EnrolmentModule module;
    public final Provider<HeaderInterceptor> contentTypeInterceptorProvider;
    public final Provider<OAuthInterceptor> oAuthInterceptorProvider;
    public final Provider<OAuth401Interceptor> oAuth401InterceptorProvider;

    public InterceptorSetFactory(EnrolmentModule enrolmentModule, ProviderFactory6 oAuthInterceptorFactory, ServiceProvider3 oAuth401InterceptorFactory) {
        DefaultProviderFactory defaultProviderFactory = DefaultProviderFactory.Holder.INSTANCE;
        this.module = enrolmentModule;
        // The double cast through raw Provider is what lets the shared default factory sit in a
        // Provider<HeaderInterceptor> field.
        this.contentTypeInterceptorProvider = (Provider<HeaderInterceptor>) (Provider) defaultProviderFactory;
        this.oAuthInterceptorProvider = oAuthInterceptorFactory;
        this.oAuth401InterceptorProvider = oAuth401InterceptorFactory;
    }

    @Override
    public final Object get() {
        HeaderInterceptor contentTypeInterceptor = this.contentTypeInterceptorProvider.get();
        OAuthInterceptor oAuthInterceptor = this.oAuthInterceptorProvider.get();
        OAuth401Interceptor oAuth401Interceptor = this.oAuth401InterceptorProvider.get();
        // getClass() is called only for its effect: it throws NullPointerException when the module
        // is null.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(contentTypeInterceptor, "contentTypeInterceptor");
        Intrinsics.checkNotNullParameter(oAuthInterceptor, "oAuthInterceptor");
        Intrinsics.checkNotNullParameter(oAuth401Interceptor, "oAuth401Interceptor");
        // toSet keeps the array's iteration order, header first and 401 last; equal instances
        // would collapse into one entry.
        return (Set) ArraysKt.toSet(new Interceptor[]{contentTypeInterceptor, oAuthInterceptor, oAuth401Interceptor});
    }
}
