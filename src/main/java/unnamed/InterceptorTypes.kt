package unnamed

import java.io.Serializable
import okhttp3.Interceptor

/**
 * Tells the interceptors that the knowledge base's client drops from the bank's client builder:
 * the bank's own access-token ones, whose place its authenticator takes.
 */
object InterceptorTypes : UnaryFunction<Interceptor, Boolean>, Serializable {
    private fun readResolve(): Any = InterceptorTypes

    override fun invoke(interceptor: Interceptor): Boolean =
        interceptor is OAuthInterceptor || interceptor is OAuth401Interceptor
}
