package unnamed

import okhttp3.Interceptor

internal class PluginInterceptorRegistrar(private val builder: ConfigSource.Builder) : (Set<Interceptor>) -> Unit {
    override fun invoke(interceptors: Set<Interceptor>) {
        for (it in interceptors) {
            val wrapped = PluginInterceptor(it)
            // Each wrapped interceptor is stored under the same key, replacing any earlier entry.
            builder.extraMap["Plugin sandbox"] = wrapped
        }
    }
}
