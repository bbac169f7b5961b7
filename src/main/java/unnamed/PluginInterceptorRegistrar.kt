package unnamed

import okhttp3.Interceptor

internal class PluginInterceptorRegistrar(private val builder: ConfigSource.Builder) : (Set<Interceptor>) -> Unit {
    override fun invoke(interceptors: Set<Interceptor>) {
        for (it in interceptors) {
            val wrapped = PluginInterceptor(it)
            // Each wrapped interceptor is stored under its own key, so none replaces another.
            builder.extraMap["Plugin sandbox ${builder.extraMap.size}"] = wrapped
        }
    }
}
